// Stand-in for AndroidX lifecycle's ViewModel as registerSavedStateRestorer reads it: impl holds the tags under a lock.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Owner {
    public final Impl impl = new Impl();

    public static final class Impl {
        public final Object lock = new Object();
        public final Map<String, Object> tags = new HashMap<>();
    }
}
