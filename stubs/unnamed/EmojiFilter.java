// Stand-in for AndroidX emoji2 (EmojiInputFilter): there is no emoji font here, so typed text passes unchanged.
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiFilter implements InputFilter {
    public final TextView textView;

    public EmojiFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // null keeps the input as typed.
        return null;
    }
}
