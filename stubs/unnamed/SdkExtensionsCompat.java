// Stand-in for AndroidX core (SdkExtensions access): the platform's extension version for an SDK level (API 30+).
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionsCompat {
    private SdkExtensionsCompat() {
    }

    public static int extensionVersion(int sdk) {
        return SdkExtensions.getExtensionVersion(sdk);
    }
}
