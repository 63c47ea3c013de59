// Stand-in for Compose runtime's RecomposeScopeImpl as ComposeFactory.rememberLambda reaches it: `scope.a?.s(scope, null)` invalidates it.
package unnamed;

import androidx.compose.runtime.RecomposeScope;

public final class RecomposeScopeRef {
    public final RecomposeScope real;
    public final RecomposeScopeRef a;

    public RecomposeScopeRef(RecomposeScope real) {
        this.real = real;
        this.a = this;
    }

    /** Invalidates the scope, so its group recomposes. */
    public Object s(RecomposeScopeRef scope, Object instance) {
        scope.real.invalidate();
        return null;
    }
}
