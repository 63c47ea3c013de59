// Stand-in for AndroidX savedstate (SavedStateReader): reads a nested bundle that must be there.
package unnamed;

import android.os.Bundle;

public final class BundleUtil {
    private BundleUtil() {
    }

    public static Bundle getBundle(String key, Bundle bundle) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }
}
