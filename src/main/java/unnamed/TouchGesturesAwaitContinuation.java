/*
 * Holds suspension state for TouchGestures.await. On resume it stores the result, sets label's
 * sign bit to mark resumption, and re-enters await with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TouchGesturesAwaitContinuation extends ResumableBlock
{
    public GestureScope scope;
    public Function1<Object, Object> completion;
    public Object result;
    public int label;

    @Override
    public final Object resumeWith(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TouchGestures.await(null, 0L, null, this);
    }

    public TouchGesturesAwaitContinuation(final Resumable continuation) {
        super(continuation);
    }
}
