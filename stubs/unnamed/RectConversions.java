// Stand-in for Compose UI's IntRect.toAndroidRect under another name: a pointer to AppUtils.toAndroidRect.
package unnamed;

public final class RectConversions {
    public static android.graphics.Rect toAndroidRect(IntRect rect) { return AppUtils.toAndroidRect(rect); }
}
