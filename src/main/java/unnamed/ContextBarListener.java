/*
 * Reacts to a visibility animation of an ActionBarContextView. onStart sets the hidden flag, and
 * while it is set onFinish does nothing. onEnd shows the bar and clears the flag, so a later
 * onFinish drops the bar's running animation and applies mode.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextBarListener implements AnimListener {
    public final ActionBarContextView bar;
    public byte mode;
    public boolean hidden;

    public ContextBarListener(ActionBarContextView actionBarContextView) {
        this.bar = actionBarContextView;
        this.hidden = false;
    }

    @Override
    public final void onFinish() {
        if (this.hidden) {
            return;
        }
        ActionBarContextView actionBarContextView = this.bar;
        actionBarContextView.mVisibilityAnim = null;
        ActionBarContextView.applyVisibility(actionBarContextView, this.mode);
    }

    @Override
    public final void onStart() {
        this.hidden = true;
    }

    @Override
    public final void onEnd() {
        ActionBarContextView.showForAnimation(this.bar);
        this.hidden = false;
    }
}
