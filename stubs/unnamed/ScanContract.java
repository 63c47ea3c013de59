// Stand-in for zxing-android-embedded's ScanContract: builds the scanner's intent (the camera is a device) and reads SCAN_RESULT from the answer.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/** The result is ScanSuccess(contents), ScanOutcome.Failed when the camera permission was missing, else ScanOutcome.Cancelled. */
public final class ScanContract extends ResultContract {
    public ScanContract() {
        super((byte) 0);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        ScanOptions options = (ScanOptions) input;
        // This stub sends an implicit intent; the library's ScanOptions names its own capture
        // activity class in the intent.
        Intent intent = new Intent("com.google.zxing.client.android.SCAN").addCategory(Intent.CATEGORY_DEFAULT);
        if (options.desiredBarcodeFormats != null) {
            intent.putExtra("SCAN_FORMATS", String.join(",", options.desiredBarcodeFormats));
        }
        for (Map.Entry<String, Object> extra : options.moreExtras.entrySet()) {
            Object value = extra.getValue();
            if (value instanceof Boolean) {
                intent.putExtra(extra.getKey(), (Boolean) value);
            } else {
                intent.putExtra(extra.getKey(), String.valueOf(value));
            }
        }
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        // -1 is RESULT_OK.
        String contents = resultCode == -1 && data != null ? data.getStringExtra("SCAN_RESULT") : null;
        if (contents != null) {
            return new ScanSuccess(contents);
        }
        return data != null && data.hasExtra("MISSING_CAMERA_PERMISSION") ? ScanOutcome.Failed : ScanOutcome.Cancelled;
    }
}
