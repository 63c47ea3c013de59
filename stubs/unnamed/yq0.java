// Stand-in for Kotlin/Compose helpers under one short name: RectangleShape, toggleable, coroutine context folding.
package unnamed;

public final class yq0 {
    private yq0() {
    }

    /** RectangleShape. */
    public static final RoundedShape l = RoundedShape.RECTANGLE;

    public static Modifier R(Object m, Object value, boolean enabled, Object role, Object onValueChange, int mask) {
        return Clickables.toggleable(m, value, enabled, role, onValueChange, mask);
    }

    /** foldCopies for a new coroutine's context: the added context over the scope's. */
    public static kotlin.coroutines.CoroutineContext A(kotlin.coroutines.CoroutineContext original, kotlin.coroutines.CoroutineContext added, boolean isNewCoroutine) {
        return original.plus(added);
    }
}
