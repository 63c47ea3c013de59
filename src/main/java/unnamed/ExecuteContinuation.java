/*
 * Continuation state for a suspended CoreStatics.execute call, keeping its locals between
 * suspensions.
 */
package unnamed;

public final class ExecuteContinuation extends BaseContinuation {
    public StateValue state;
    public CallerHandle caller;
    public boolean completed;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering execute with this continuation as the
        // resume target.
        this.label |= Integer.MIN_VALUE;
        return CoreStatics.execute(null, false, null, this);
    }

    public ExecuteContinuation(ResumeHandle resumeHandle) {
        super(resumeHandle);
    }
}
