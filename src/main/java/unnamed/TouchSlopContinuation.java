/*
 * Holds the suspended state of t60.c: s() stores the resumed result in m, sets bit 31 of n and
 * calls t60.c again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TouchSlopContinuation extends yx {
    public Object m;
    public int n;
    public gj1 j;
    public fo1 l;
    public jo1 k;

    public TouchSlopContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        this.m = result;
        this.n |= 0x80000000;
        return t60.c(null, 0L, this);
    }
}
