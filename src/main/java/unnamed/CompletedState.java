/*
 * Holds an immutable snapshot of a finished result together with its cancellation data: a cancel
 * hook, a three-argument cancellation callback, an idempotent-resume value and the cause of
 * cancellation. The masked constructor and the static copy method build new instances from partial
 * input. The equals, hashCode and toString methods treat all five fields as the value.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.Objects;

public final class CompletedState {

    public final Object result;

    public final CancellationHook cancelHandler;

    public final Function3<Object, Object, Object, Object> onCancellation;

    /**
     * Set only through the five-argument constructor, because the masked constructor always passes
     * null here.
     */
    public final Object idempotentResume;

    public final Throwable cancelCause;

    public CompletedState(Object result, CancellationHook cancelHandler, Function3<Object, Object, Object, Object> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Bits 2, 4 and 16 of the mask replace the matching argument with null.
    public CompletedState(Object result, CancellationHook cancelHandler, Function3<Object, Object, Object, Object> onCancellation, Throwable cancelCause, int mask) {
        // Example: mask 6 nulls the handler and the callback but keeps cancelCause.
        // idempotentResume is null whatever the mask, and bits other than 2, 4 and 16 have no
        // effect.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    // Bits 2 and 16 of the mask keep the source's cancel handler and cancel cause.
    public static CompletedState copy(CompletedState source, CancellationHook cancelHandler, Throwable cancelCause, int mask) {
        // result, onCancellation and idempotentResume always come from source. With mask 18 both
        // masked fields are kept as well, so the copy equals source field for field.
        Object result = source.result;
        CancellationHook handler = (mask & 2) != 0 ? source.cancelHandler : cancelHandler;
        Function3<Object, Object, Object, Object> onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        Throwable cause = (mask & 16) != 0 ? source.cancelCause : cancelCause;
        return new CompletedState(result, handler, onCancellation, idempotentResume, cause);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompletedState)) return false;

        CompletedState completedState = (CompletedState) other;
        // Each field is compared with Objects.equals, so two nulls match and a non-null field is
        // compared by its own equals.
        if (Objects.equals(result, completedState.result) && Objects.equals(cancelHandler, completedState.cancelHandler) && Objects.equals(onCancellation, completedState.onCancellation) && Objects.equals(idempotentResume, completedState.idempotentResume) && Objects.equals(cancelCause, completedState.cancelCause)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the five hashes in field order as h = 31*h + fieldHash, with a null field
        // adding 0, so equal instances get equal hashes.
        int resultHash = result == null ? 0 : result.hashCode();

        int hashCode = resultHash * 31;
        CancellationHook handler = cancelHandler;

        int causeHash = 0;
        resultHash = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Function3<Object, Object, Object, Object> cancellation = onCancellation;
        hashCode = (resultHash + (cancellation == null ? 0 : cancellation.hashCode())) * 31;
        Object resume = idempotentResume;
        hashCode = (hashCode + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = cancelCause;
        if (cause != null) {
            causeHash = cause.hashCode();
        }
        return hashCode + causeHash;
    }

    public String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation=" + onCancellation + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ')';
    }
}
