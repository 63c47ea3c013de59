/*
 * One class serves as both a composable lambda and a click callback, and the kind byte picks the
 * role. A kind-10 instance holds only the activity and creates the kind-11 and kind-12 instances
 * that it hands to MainScreen as callbacks. The ten-argument constructor always builds kind 0 and
 * carries MainScreen's state into the content it draws. Kind 0 composes its content inside a
 * compact-layout provider, so everything below it reads that flag from the composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.garvedex.vpn.MainActivity;

/**
 * The activity's content, merged with its small callbacks. Kind 10 (MainActivity's setContent)
 * composes MainScreen with the pending link and support request (the Navigator it is handed is
 * only a placeholder: MainScreen keeps its own, saved with the activity); kind 11 clears the pending link,
 * kind 12 the support request; kind 0 (MainScreen's themed content) shows the destination and the
 * message bar.
 */
public final class MainContent implements Function2<Object, Object, Object>, Action {
    private final byte kind;
    private final MainActivity activity;
    private ValueProvider onLinkHandled;
    private GestureState launcher;
    private MutableState message;
    private MutableState uiState;
    private Navigator navigator;
    private Screen screen;
    private Context context;
    private String link;
    private boolean compact;

    public MainContent(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public MainContent(ValueProvider onLinkHandled, GestureState launcher, MutableState message, MutableState uiState,
            Navigator navigator, Screen screen, Context context, String link, MainActivity activity, boolean compact) {
        this.kind = 0;
        this.activity = activity;
        this.onLinkHandled = onLinkHandled;
        this.launcher = launcher;
        this.message = message;
        this.uiState = uiState;
        this.navigator = navigator;
        this.screen = screen;
        this.context = context;
        this.link = link;
        this.compact = compact;
    }

    @Override
    public Object get() {
        // Only kind 11 clears the pending link; every other kind, 12 included, sets
        // supportRequested to false.
        if (kind == 11) {
            activity.pendingUri.setValue(null);
        } else {
            activity.supportRequested.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 10) {
            // collectAsState subscribes this lambda to the activity's state, so a new link or
            // support request recomposes it; a null link reaches MainScreen as the empty string.
            String pending = (String) StateUtils.collectAsState(activity.pendingUri, composer).getValue();
            boolean support = (Boolean) StateUtils.collectAsState(activity.supportRequested, composer).getValue();
            // Each composition passes fresh kind-11 and kind-12 instances that share only the
            // activity.
            AppUtils.MainScreen(activity, new Navigator(), pending != null ? pending : "", new MainContent(activity, (byte) 11), support,
                    new MainContent(activity, (byte) 12), composer, 0);
            return Unit.INSTANCE;
        }
        // Makes the compact flag available to everything composed below through
        // LocalCompactLayout, so it does not pass through arguments; the inner lambda wraps the
        // raw composer again before content runs.
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ScreenParts.LocalCompactLayout.provides(compact)}, (real, flags) -> {
            content(Composer.of(real));
            return Unit.INSTANCE;
        }, composer.real, 0);
        return Unit.INSTANCE;
    }

    private void content(Composer composer) {
        // Opens the column that holds the screen and the message bar; the closing endGroup(true)
        // at the end matches it.
        UiEmit.open(composer, LayoutPolicy.column(0, 0f), LayoutModifiers.fillMaxSize, null);
        new VpnScreenContent(uiState, context, navigator, activity, link, (Action) onLinkHandled, launcher, message)
                .render(null, screen, composer, 0);
        // The bar is shown only while message holds text; tapping it sets message to null, which
        // recomposes without the bar.
        Object text = message.getValue();
        if (text != null) {
            // Each branch has its own replace-group key, so Compose does not reuse the bar's slots
            // after it disappears; both branches close at the shared endGroup(false).
            composer.startReplaceGroup(-1402311264);
            Messages.errorText((String) text, new Modifier.Click(true, () -> {
                message.setValue(null);
                return Unit.INSTANCE;
            }), composer, 0);
        } else {
            composer.startReplaceGroup(-1402296187);
        }
        composer.endGroup(false);
        composer.endGroup(true);
    }
}
