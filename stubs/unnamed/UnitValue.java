// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's Unit under another name, handed on to kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

/** UnitResult is the same value under another name. */
public class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    protected UnitValue() {
    }
}
