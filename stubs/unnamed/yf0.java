// Stand-in for a Kotlin compiler-made suspend lambda (kind byte) of awaitPointerScope: runs the caller's block in the event scope.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class yf0 implements Function2<Object, Object, Object> {
    private final CoroutineContext context;
    private final xh0 block;
    private final byte kind;

    public yf0(CoroutineContext context, xh0 block, Object completion, byte kind) { this.context = context; this.block = block; this.kind = kind; }

    @Override
    public Object invoke(Object scope, Object continuation) { return block.invoke(scope, continuation); }
}
