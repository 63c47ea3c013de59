// Stand-in for Compose UI/foundation helpers under one short name: DpSize packing, local reads, clip, BoxWithConstraints, state unboxing;
// a points at the app's trailing chevron (Components).
package unnamed;

public final class xq0 {
    private xq0() {
    }

    /** The value of a composition local in a local map (the local's default when the map lacks it). */
    @SuppressWarnings("unchecked")
    public static Object A(LocalMap map, Object local) {
        return map.real.get((androidx.compose.runtime.CompositionLocal<Object>) local);
    }

    public static final ContentLambda a = Components.trailingChevron;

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
