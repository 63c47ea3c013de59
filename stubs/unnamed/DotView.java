// Stand-in for one page dot of a DotIndicatorView: a plain view.
package unnamed;

import android.content.Context;
import android.view.View;

public final class DotView extends View {
    public DotView(Context context) {
        super(context);
    }
}
