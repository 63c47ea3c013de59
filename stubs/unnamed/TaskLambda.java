// Stand-in for a Kotlin compiler-made suspend block: the owner's task body (nothing left to run in the stand-in).
package unnamed;

public final class TaskLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TaskOwner owner;

    public TaskLambda(TaskOwner owner, Object completion) { this.owner = owner; }

    public Object invoke(Object scope, Object continuation) { return kotlin.Unit.INSTANCE; }
}
