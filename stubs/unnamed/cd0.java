// Stand-in for a Kotlin compiler-made suspend lambda of collectLatest under its short name: hands each value to the action.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class cd0 implements Function2<Object, Object, Object> {
    private final xh0 action;

    public cd0(xh0 action, Object completion) { this.action = action; }

    @Override
    public Object invoke(Object value, Object continuation) { return action.invoke(value, continuation); }
}
