// Stand-in for Compose UI's DialogWrapper: an Android Dialog a composition shows and dismisses.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ComposeDialog extends Dialog {
    public ComposeDialog(Context context) {
        super(context);
    }
}
