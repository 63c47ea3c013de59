// Stand-in for Compose material's RippleHostView (one ripple host of a RippleContainer): a plain view.
package unnamed;

import android.content.Context;
import android.view.View;

public final class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }
}
