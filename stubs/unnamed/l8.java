// Stand-in for Compose UI's AndroidImageBitmap under its short name: the Android bitmap in a.
package unnamed;

import android.graphics.Bitmap;

public final class l8 {
    public final Bitmap a;

    public l8(Bitmap bitmap) { this.a = bitmap; }
}
