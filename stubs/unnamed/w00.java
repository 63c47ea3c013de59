// Stand-in for Compose foundation layout under one short name: padding and border pointers to LayoutModifiers, and the constraints box w00.a.
package unnamed;

public final class w00 {
    private w00() {
    }

    public static Modifier V(Object m, float start, float top, float end, float bottom) { return LayoutModifiers.padding(m, start, top, end, bottom); }

    public static Modifier W(Object m, float start, float top, float end, float bottom, int mask) { return LayoutModifiers.paddingWithDefaults(m, start, top, end, bottom, mask); }

    public static Modifier T(Object m, float horizontal, float vertical) { return LayoutModifiers.padding(m, horizontal, vertical); }

    public static Modifier U(Object m, float horizontal, float vertical, int mask) { return LayoutModifiers.paddingWithDefaults(m, horizontal, vertical, mask); }

    public static Modifier S(Object m, float all) { return LayoutModifiers.padding(m, all); }

    public static Modifier h(Object m, float width, long color, Object shape) { return LayoutModifiers.border(m, width, color, shape); }

    /** GridCells.Fixed(count). */
    public static gf1 c(int count) { return new gf1(count); }

    public static void a(Object policy, Object content, Composer composer, int changed) { ContentHosts.layout(policy, content, composer, changed); }
}
