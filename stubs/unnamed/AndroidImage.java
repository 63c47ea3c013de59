// Stand-in for Compose UI's AndroidImageBitmap: an android Bitmap with its ImageBitmapConfig id.
package unnamed;

import android.graphics.Bitmap;

public final class AndroidImage {
    public final Bitmap bitmap;

    public AndroidImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu (see BitmapConfig). */
    public int configId() {
        Bitmap.Config config = bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }
}
