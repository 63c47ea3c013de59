/*
 * Resumes a suspended call into TwoValueHandler.handle. It records the result, marks the label,
 * and passes itself back in with both long arguments set to zero.
 */
package unnamed;

public final class SuspendInvokeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final TwoValueHandler scope;

    public SuspendInvokeContinuation(TwoValueHandler scope, BaseContinuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return scope.handle(0L, 0L, this);
    }
}
