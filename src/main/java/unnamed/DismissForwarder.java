/*
 * Forwards each PopupWindow dismiss event to one call of target.c.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissForwarder implements PopupWindow.OnDismissListener {
   public final l31 target;

   public DismissForwarder(l31 target) {
      this.target = target;
   }

   @Override
   public final void onDismiss() {
      this.target.c();
   }
}
