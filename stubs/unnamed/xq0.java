// Stand-in for Compose UI/foundation helpers under one short name: DpSize packing, local reads, clip, BoxWithConstraints, a trailing chevron, state unboxing.
package unnamed;

public final class xq0 {
    private xq0() {
    }

    /** The value of a composition local in a local map (the local's default when the map lacks it). */
    @SuppressWarnings("unchecked")
    public static Object A(LocalMap map, Object local) {
        return map.real.get((androidx.compose.runtime.CompositionLocal<Object>) local);
    }

    /** The trailing content of settings rows after a badge: a chevron. */
    public static final ContentLambda a = new ContentLambda(-1, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                Images.icon("M9 6l6 6-6 6", 18f, null, yb2.b, 0f, (Composer) composer, 0, 20);
                return kotlin.Unit.INSTANCE;
            });

    public static Modifier j(Object m, Object shape) { return UiHelpers.clip(m, shape); }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    public static void a(Object modifier, Object alignment, Object content, Composer composer, int changed) {
        ContentHosts.boxWithConstraints(modifier, alignment, content, composer, changed);
    }

    /** unboxState: the states kept here are never boxed, so a state is its own value. */
    public static Object L(Object state) { return state; }

    /** Packs a DpSize: width as float bits in the high 32 bits, height in the low 32. */
    public static long c(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | ((long) Float.floatToRawIntBits(height) & 4294967295L);
    }
}
