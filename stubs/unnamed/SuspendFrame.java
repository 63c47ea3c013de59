// Stand-in for kotlin-stdlib / kotlinx.coroutines: the saved-state base of a suspend frame that holds only fields, no members are called.
package unnamed;

public abstract class SuspendFrame {
}
