package unnamed;

/**
 * A context element that receives errors raised in a task context. Implementations may throw.
 */
public interface ErrorCallback extends ContextElement {
    void onError(TaskContext taskContext, Throwable th) throws Throwable;
}
