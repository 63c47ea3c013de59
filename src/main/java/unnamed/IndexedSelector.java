/*
 * Function that casts its argument to pe0 and returns T0 called with the stored index; every kind
 * branch makes the same call, so kind never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedSelector extends pt0 implements Function1 {
    public final byte kind;
    public final int index;

    public IndexedSelector(int index, byte kind) {
        super(1);
        this.kind = kind;
        this.index = index;
    }


    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        int index = this.index;
        switch (kind) {
            case 0: return ((pe0)value).T0(index);
            case 1: return ((pe0)value).T0(index);
            case 2: return ((pe0)value).T0(index);
            default: return ((pe0)value).T0(index);
        }
    }
}
