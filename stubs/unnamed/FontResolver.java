// Stand-in for Compose UI text's FontFamilyResolver: a typeface request to an android Typeface (the platform default in that weight and style).
package unnamed;

import android.graphics.Typeface;

public class FontResolver {
    /** A resolved typeface (value). */
    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }

    public Result resolve(TypefaceQuery query) {
        boolean bold = query.weight != null && query.weight.weight >= 600;
        boolean italic = query.style == 1;
        int style = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        return new Result(Typeface.create(Typeface.DEFAULT, style));
    }
}
