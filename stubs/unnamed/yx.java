// Stand-in for kotlin-stdlib / kotlinx.coroutines: the continuation frame of a suspend function whose step is named s, handed on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public abstract class yx extends ContinuationImpl {
    public yx(Continuation<Object> completion) {
        super(completion);
    }

    /** invokeSuspend: runs the next step of the suspend function with the resumed result. */
    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
