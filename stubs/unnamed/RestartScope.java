// Stand-in for Compose runtime's ScopeUpdateScope as the files use it: they store the restart lambda in a field.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What {@link Composer#endRestartGroup()} returns. The files assign their restart lambda (a
 * Function2 of composer and changed flags) to {@code updateBlock} or, in ComposeFactory.kt, to {@code d};
 * the real scope runs it when the group recomposes.
 */
public final class RestartScope {
    public Object updateBlock;
    public Object d;

    @SuppressWarnings("unchecked")
    void run(Composer composer, int changed) {
        Object block = updateBlock != null ? updateBlock : d;
        if (block != null) {
            ((Function2<Object, Object, Object>) block).invoke(composer, changed | 1);
        }
    }
}
