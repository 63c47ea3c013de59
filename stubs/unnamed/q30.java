// Stand-in for Compose foundation size modifiers under one short name: pointers to LayoutModifiers; d points at the app's path icon (Components).
package unnamed;

public final class q30 {
    public static final Modifier.Fill h = LayoutModifiers.fillMaxWidth;
    public static final Modifier.Fill i = LayoutModifiers.fillMaxSize;

    private q30() {
    }

    public static Modifier H(Object m, float size) { return LayoutModifiers.size(m, size); }

    public static Modifier I(Object m, float width, float height) { return LayoutModifiers.size(m, width, height); }

    public static Modifier y(Object m, float height) { return LayoutModifiers.height(m, height); }

    public static Modifier z(Object m, float min, int mask) { return LayoutModifiers.heightIn(m, min, mask); }

    public static Modifier R(Object m, float max) { return LayoutModifiers.widthIn(m, max); }

    public static Modifier e(Object m, float alpha) { return LayoutModifiers.alpha(m, alpha); }

    public static void d(String path, float size, Object modifier, long tint, float strokeWidth, Composer composer, int changed, int defaults) {
        Components.icon(path, size, modifier, tint, strokeWidth, composer, changed, defaults);
    }
}
