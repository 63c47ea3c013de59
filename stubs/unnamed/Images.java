// Stand-in for Compose foundation's Image and Compose UI's ImageBitmap (create, asAndroidBitmap): emits an image node (an ImageView showing a placeholder).
package unnamed;

public final class Images {
    private Images() {
    }

    /** Image(painter, contentDescription, modifier): the painter's resource name stands for the picture. */
    public static void image(Object painter, Object modifier, String contentDescription, Composer composer, int changed) {
        String name = contentDescription != null ? contentDescription
                : painter instanceof ResourcePainter ? ((ResourcePainter) painter).name : "image";
        int resource = painter instanceof ResourcePainter ? ((ResourcePainter) painter).id : 0;
        UiEmit.leaf(composer, null, modifier, new NodeContent.Image(name, 16L, Float.NaN, resource));
    }

    /** ImageBitmap(width, height, config) as DispatchFunction calls it: config 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16. */
    public static AndroidImage create(int width, int height, int config) {
        android.graphics.Bitmap.Config bitmapConfig = config == 1 ? android.graphics.Bitmap.Config.ALPHA_8
                : config == 2 ? android.graphics.Bitmap.Config.RGB_565
                : config == 3 ? android.graphics.Bitmap.Config.RGBA_F16 : android.graphics.Bitmap.Config.ARGB_8888;
        // A width or height below 1 becomes 1 here, where Android's createBitmap throws on zero or
        // negative sizes.
        return new AndroidImage(android.graphics.Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), bitmapConfig));
    }

    /** asAndroidBitmap(). */
    public static android.graphics.Bitmap toBitmap(AndroidImage image) { return image.bitmap; }
}
