// Stand-in for Compose foundation's SelectionManager as the classifier step reads it: registry, classifier, change callback.
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public class SelectionManager {
    public final Registry registry = new Registry();
    public Classifier textClassifier;
    public Function1<Object, Object> onSelectionChange = selection -> kotlin.Unit.INSTANCE;
    public Object previousSelection;

    public static final class Registry {
        public final HashMap<Long, Object> selectables = new HashMap<>();
        public final MutableValue subselections = States.mutableOf(new LongObjectMap());
    }

    public static class Classifier {
        public kotlin.coroutines.CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    }
}
