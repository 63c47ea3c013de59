// Stand-in for kotlin-stdlib / kotlinx.coroutines: the frame of a suspend function that keeps its caller's continuation; its step is resumeWith(result) returning the step's outcome.
package unnamed;

public abstract class ResumableBlock {
    public final Resumable caller;

    public ResumableBlock(Resumable caller) {
        this.caller = caller;
    }

    public abstract Object resumeWith(Object result);
}
