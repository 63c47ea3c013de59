/*
 * flags is always 0. The static block only queries SDK extension versions on API 30 and later, and
 * each result is discarded.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionFlags {

    public static final int flags;

    static {
        flags = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsCompat.extensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsCompat.extensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsCompat.extensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsCompat.extensionVersion(1000000);
        }
    }
}
