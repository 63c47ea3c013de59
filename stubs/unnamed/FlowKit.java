// Stand-in for kotlinx.coroutines: context + context, MutableStateFlow(value) and File.readText, handed on to CoroutineContext.plus, StateCell and FileTexts.
package unnamed;

import java.io.File;

import kotlin.coroutines.CoroutineContext;

/** StdUtils is the same functions under another name. */
public class FlowKit {
    protected FlowKit() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static StateCell stateOf(Object value) {
        return new StateCell(value);
    }

    public static String readText(File file) {
        return FileTexts.readText(file);
    }
}
