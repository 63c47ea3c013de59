// Stand-in for Compose foundation's toolbar requester node: attached flag, its job, its scope, and the locals it reads.
package unnamed;

public final class ToolbarNode extends LocalConsumerNode {
    public boolean isAttached;
    public TaskJob job;
    private Scope scope;

    public ToolbarNode() {
        super((local, value) -> {
        });
    }

    public Scope coroutineScope() {
        if (scope == null) {
            TaskScope real = ScopeKit.newScope(CoroutineContexts.main);
            scope = real::getCoroutineContext;
        }
        return scope;
    }
}
