// Stand-in for AndroidX activity (ActivityResultContracts): turns an input into an Intent and a result into a value.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Kind 1 requests one runtime permission (input: its name; result: Boolean granted). Kind 4 opens the
 * install-unknown-apps settings of this package (result: Integer result code). Other contracts extend it.
 */
public class ResultContract {
    /** Marks an intent that the launcher turns into requestPermissions instead of starting it. */
    public static final String ACTION_REQUEST_PERMISSIONS = "unnamed.action.REQUEST_PERMISSIONS";
    /**
     * These names are the stub's own; AndroidX uses
     * androidx.activity.result.contract.extra.PERMISSIONS and PERMISSION_GRANT_RESULTS.
     */
    public static final String EXTRA_PERMISSIONS = "unnamed.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "unnamed.extra.GRANT_RESULTS";

    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 1:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
            case 4:
                return new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
            default:
                throw new IllegalArgumentException("unknown contract kind " + kind);
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 1: {
                // -1 is RESULT_OK, 0 is PERMISSION_GRANTED.
                int[] grants = resultCode == -1 && data != null ? data.getIntArrayExtra(EXTRA_GRANT_RESULTS) : null;
                return grants != null && grants.length > 0 && grants[0] == 0;
            }
            default:
                return resultCode;
        }
    }
}
