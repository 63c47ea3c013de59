// Stand-in for Compose foundation's toolbar requester node: attached flag, its job, its scope, and the locals it reads.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ToolbarNode extends LocalConsumerNode {
    public boolean isAttached;
    public TaskJob job;
    private CoroutineScope scope;

    public ToolbarNode() {
        super((local, value) -> {
        });
    }

    public CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = ScopeKit.newScope(CoroutineContexts.main);
        }
        return scope;
    }
}
