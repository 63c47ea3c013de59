// Stand-in for Compose UI's Android density: a DensityScale read from a Context's DisplayMetrics and Configuration.
package unnamed;

import android.content.Context;

public final class AndroidDensity implements DensityScale {
    private final Context context;

    public AndroidDensity(Context context) {
        this.context = context;
    }

    @Override
    public float getDensity() {
        return this.context.getResources().getDisplayMetrics().density;
    }

    @Override
    public float getFontScale() {
        return this.context.getResources().getConfiguration().fontScale;
    }
}
