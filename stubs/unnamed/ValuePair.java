// Stand-in for kotlin-stdlib / kotlinx.coroutines: kotlin.Pair under another name, handed on to Tuple.
package unnamed;

public class ValuePair extends Tuple {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
