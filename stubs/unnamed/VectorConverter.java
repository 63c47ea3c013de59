// Stand-in for Compose animation's TwoWayConverter: to and from the vector form of a value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorConverter {
    public final Function1<Object, Object> toVector;
    public final Function1<Object, Object> fromVector;

    public VectorConverter(Function1<Object, Object> toVector, Function1<Object, Object> fromVector) { this.toVector = toVector; this.fromVector = fromVector; }
}
