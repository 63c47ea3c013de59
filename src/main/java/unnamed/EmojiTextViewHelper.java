/*
 * Turns emoji processing on or off for one TextView by keeping two hooks in step with the enabled
 * flag: a wrapping EmojiTransformation and an EmojiFilter input filter. setEnabled stores the
 * flag, then updates the transformation, then rebuilds the filter array through applyFilters.
 * onEnabledChanged only re-wraps the transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends TextViewHelperBase {

    /**
     * Created once per helper. When enabled, applyFilters checks for this exact instance by
     * identity.
     */
    public final EmojiFilter emojiFilter;

    public boolean enabled;

    public final TextView textView;

    public EmojiTextViewHelper(TextView textview) {
        this.textView = textview;
        this.enabled = true;
        this.emojiFilter = new EmojiFilter(textview);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        if (enabled) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        TextView textView = this.textView;
        textView.setFilters(applyFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // Password transformations are left unwrapped. A null transformation is wrapped,
            // because null fails both instanceof tests.
            if (!(transformationMethod instanceof EmojiTransformation)
                    && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformation(transformationMethod);
            }
        } else if (transformationMethod instanceof EmojiTransformation) {
            // Removes exactly one wrapper layer to restore the transformation that was there
            // before.
            transformationMethod = ((EmojiTransformation) transformationMethod).wrapped;
        }
        textView.setTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        // Disabled: every EmojiFilter is stripped, not just this helper's own, and the others keep
        // their order. For example, [A, E, B] becomes [A, B]. With no EmojiFilter present, the
        // same array is returned.
        if (!this.enabled) {
            SparseArray emojiFilters = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter filter = filters[i];
                if (filter instanceof EmojiFilter) {
                    emojiFilters.put(i, filter);
                }
            }
            if (emojiFilters.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] remaining = new InputFilter[filters.length - emojiFilters.size()];
            int count = 0;
            for (int i = 0; i < length; i++) {
                if (emojiFilters.indexOfKey(i) < 0) {
                    remaining[count] = filters[i];
                    count++;
                }
            }
            return remaining;
        }
        // Enabled: only this helper's own filter counts, and it is appended once. For example, [A,
        // B] becomes [A, B, emojiFilter], and an empty array becomes a one-element array.
        boolean found = false;
        int length = filters.length;
        for (int i = 0; i < length; i++) {
            if (filters[i] == this.emojiFilter) {
                found = true;
                break;
            }
        }
        if (found) {
            return filters;
        }
        InputFilter[] extended = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, extended, 0, length);
        extended[length] = this.emojiFilter;
        return extended;
    }
}
