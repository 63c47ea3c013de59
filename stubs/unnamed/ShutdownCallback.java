// Stand-in for Compose runtime's Recomposer shutdown step: when the cancelled effect job completes, records the close cause and moves the state to ShutDown.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShutdownCallback implements Function1<Throwable, Unit> {
    public final RecomposerCore recomposer;
    public final Throwable cause;
    public final byte kind;

    public ShutdownCallback(RecomposerCore recomposer, Throwable cause, byte kind) {
        this.recomposer = recomposer;
        this.cause = cause;
        this.kind = kind;
    }

    /** The close cause is the cause given, else the job's own completion cause. */
    @Override
    public Unit invoke(Throwable completion) {
        synchronized (recomposer.stateLock) {
            recomposer.closeCause = cause != null ? cause : completion;
            recomposer.stateFlow.update(null, RecomposerPhase.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
