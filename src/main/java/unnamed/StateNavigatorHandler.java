package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The main screen's update offer: opens the update screen while the state offers an update. */
public final class StateNavigatorHandler implements Action {
    public final Context context;
    public final Navigator navigator;
    public final MutableState uiState;

    public StateNavigatorHandler(Context context, Navigator navigator, MutableState uiState) {
        this.context = context;
        this.navigator = navigator;
        this.uiState = uiState;
    }

    @Override
    public Object get() {
        // The state is read at tap time. A null updateUrl means no offer, so the tap then does
        // nothing.
        if (((UiState) uiState.getValue()).updateUrl != null) {
            navigator.navigate(Screen.Update);
        }
        return Unit.INSTANCE;
    }
}
