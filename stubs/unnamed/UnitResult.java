// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's Unit under another name, handed on to UnitValue (kotlin.Unit.INSTANCE).
package unnamed;

public final class UnitResult extends UnitValue {
    private UnitResult() {
    }
}
