// Stand-in for kotlinx.coroutines: the coroutine builders under another name, handed on to CoroutineBuilders (kotlinx.coroutines.BuildersKt).
package unnamed;

public final class Coroutines extends CoroutineBuilders {
    private Coroutines() {
    }
}
