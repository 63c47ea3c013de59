package unnamed;

import java.util.Locale;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/** The direct-site field's "add" (kind 0 the keyboard's done, kind 1 the button): a valid domain is added and the field cleared. */
public final class AddSiteAction implements ii0 {
    private final UiState state;
    private final MutableState<Object> text;
    private final vf1 error;
    private final byte kind;

    public AddSiteAction(UiState state, MutableState<Object> text, vf1 error, byte kind) {
        this.state = state;
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The text is trimmed and lower-cased with Locale.ROOT before the check, so surrounding
        // spaces and upper case never fail the pattern, whatever the device locale.
        String site = ((String) text.getValue()).trim().toLowerCase(Locale.ROOT);
        if (!VpnManager.DOMAIN_PATTERN.matches(site)) {
            // On an invalid domain the typed text stays in the field so it can be corrected.
            error.h(ru.garvedex.vpn.R.string.domain_invalid);
        } else {
            VpnManager.INSTANCE.addDirectSite(site);
            text.setValue("");
        }
        return Unit.INSTANCE;
    }
}
