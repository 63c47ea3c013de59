// Stand-in for kotlin-stdlib / kotlinx.coroutines: kotlin.Pair with its fields first/second readable from Java, as the data class it is.
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** ValuePair is the same pair under another name. */
public class Tuple implements Serializable {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tuple)) {
            return false;
        }
        Tuple pair = (Tuple) other;
        return Intrinsics.areEqual(first, pair.first) && Intrinsics.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
