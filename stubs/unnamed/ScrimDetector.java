// Stand-in for AndroidX activity (edge-to-edge's dark-mode check): kind 1 says whether the resources are in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScrimDetector {
    public final byte kind;

    public ScrimDetector(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
