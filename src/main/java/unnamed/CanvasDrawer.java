// The app's ComposeFactory under another Java name (and a drawing base class): one-line pointers to its composables, through FactoryCalls' adapters.
package unnamed;

/**
 * Only static forwarders: each passes its arguments straight through in the same order and keeps
 * no state.
 */
public class CanvasDrawer {
    public static void settingRow(String title, Object modifier, String subtitle, long titleColor, Object onClick, Boolean checked,
            Object onCheckedChange, Boolean selected, boolean enabled, yh0 trailing, Composer composer, int changed, int defaults) {
        FactoryCalls.settingsRow(title, modifier, subtitle, titleColor, onClick, checked, onCheckedChange, selected, enabled, trailing, composer, changed, defaults);
    }

    /**
     * The changed mask comes before the composer here, unlike the other forwarders.
     */
    public static void divider(int changed, Composer composer) { ComposeFactory.divider(changed, composer); }

    public static ContentLambda rememberLambda(int key, Object block, Composer composer) { return ComposeFactory.rememberLambda(key, block, composer); }

    /** asAndroidBitmap() as DispatchFunction calls it. */
    public static android.graphics.Bitmap toBitmap(AndroidImage image) { return Images.toBitmap(image); }
}
