// Stand-in for kotlinx.coroutines' service-loaded CoroutineExceptionHandlers under their short name: a holds them, v hands one an exception.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface iz {
    List<iz> a = Loader.load();

    void v(CoroutineContext context, Throwable exception);

    final class Loader {
        private Loader() { }

        static List<iz> load() {
            ArrayList<iz> handlers = new ArrayList<>();
            for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class, iz.class.getClassLoader())) {
                handlers.add(handler::handleException);
            }
            return handlers;
        }
    }
}
