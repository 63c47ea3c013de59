// Stand-in for AndroidX emoji2 (EmojiTextViewHelper's per-API base): what a TextView helper must handle.
package unnamed;

import android.text.InputFilter;

public abstract class TextViewHelperBase {
    public abstract void onEnabledChanged(boolean enabled);

    public abstract void setEnabled(boolean enabled);

    public abstract InputFilter[] applyFilters(InputFilter[] filters);
}
