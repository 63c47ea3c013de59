// Stand-in for Compose UI's awaitEachGesture on a pointer-input scope: the View stand-in delivers no pointer events, so the block is not run.
package unnamed;

public final class Gestures {
    public static Object run(GestureTarget target, Object block, Object continuation) { return kotlin.Unit.INSTANCE; }
}
