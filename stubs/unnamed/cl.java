// Stand-in for Compose foundation's background modifier, Image composable and a default content under one short name.
package unnamed;

public final class cl {
    /** The default content of contentHost: nothing. */
    public static final ContentLambda c = new ContentLambda(-1, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);

    private cl() {
    }

    public static Modifier i(Object m, long color, Object shape) { return Backgrounds.background(m, color, shape); }

    /**
     * Alignment and alpha are ignored, unlike Compose's Image.
     */
    public static void e(Object painter, Object modifier, String contentDescription, Object alignment, float alpha, Composer composer, int changed) {
        Images.image(painter, modifier, contentDescription, composer, changed);
    }
}
