/*
 * Renders one navigation destination. render casts its screen argument to Screen, switches on the
 * ordinal, and calls that destination's UI function with the current UiState and with callbacks
 * bound to the navigator, context and other captured fields. Each callback is kept across
 * recompositions in the composer's remembered-value slots. It is rebuilt only when one of its keys
 * reports a change or its slot is still empty. Every branch wraps its work in a
 * startGroup/endGroup pair and returns Unit, so the sequence of changed and rememberedValue calls
 * inside a branch must stay the same from one composition to the next.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.MutableState;

import ru.garvedex.vpn.MainActivity;
import kotlin.Unit;

/**
 * All fields are final and set once in the constructor, so new inputs need a new instance; render
 * only reads them.
 */
public final class VpnScreenContent implements Renderer {
    /**
     * Holds a UiState, as render's casts show. Reading its value during render ties the
     * composition to that state, so a new UiState leads to a fresh render.
     */
    public final MutableState uiState;
    public final Context context;
    /**
     * Target of every pop, clear and NavigatorAction callback, and a change key in nearly every
     * branch. Case 1 also reads its backStack to decide whether a back action is offered.
     */
    public final Navigator navigator;
    /**
     * Passed unchanged to activityScreen in case 1 and used nowhere else, like route and
     * backAction below.
     */
    public final MainActivity activity;
    public final String route;
    public final Action backAction;
    /**
     * Reaches only the ScopedNavigatorAction built in cases 10 and 11, where it is also one of the
     * change keys.
     */
    public final GestureState gestureState;
    /**
     * Reaches only the StateCallback in case 0. That callback is remembered without keys, so it
     * keeps the flagState it was first built with.
     */
    public final MutableState flagState;

    public VpnScreenContent(
        MutableState uiState,
        Context context,
        Navigator navigator,
        MainActivity activity,
        String route,
        Action backAction,
        GestureState gestureState,
        MutableState flagState
    ) {
        VpnManager vpnManager = VpnManager.INSTANCE;
        this.uiState = uiState;
        this.context = context;
        this.navigator = navigator;
        this.activity = activity;
        this.route = route;
        this.backAction = backAction;
        this.gestureState = gestureState;
        this.flagState = flagState;
    }

    /**
     * scope and changedFlags are never read. screen must be a Screen and composerArg a Composer,
     * or the casts throw ClassCastException. Each matched branch returns Unit.INSTANCE.
     */
    @Override
    public final Object render(
        Object scope,
        Object screen,
        Object composerArg,
        Object changedFlags) {
        // Used as a change key through changedInstance (identity, not equality) and, in case 4, as
        // the receiver of the measurePing reference.
        VpnManager vpnManager = VpnManager.INSTANCE;
        Screen targetScreen = (Screen) screen;
        Composer composer = (Composer) composerArg;
        switch (targetScreen.ordinal()) {
            case 0:
                composer.startGroup(625854032);
                UiState value = (UiState) this.uiState.getValue();
                // The keys are joined with | rather than ||, so every changed call runs on each
                // pass. Each call consumes a composer slot, so short-circuiting would skip slots
                // and misalign every later read in this group. If any key differs from its stored
                // value, the remembered action is rebuilt.
                boolean changed = composer.changed(this.uiState) | composer.changedInstance(vpnManager) | composer.changedInstance(this.context) | composer.changed(this.navigator);
                // rememberedValue returns the object stored in this position, or Slots.EMPTY on
                // first composition. In either case, an empty slot or a changed key leads to
                // constructing and storing a new object.
                Object cached = composer.rememberedValue();
                if (changed || cached == Slots.EMPTY) {
                    cached = new StateNavigatorAction(this.context, this.navigator, this.uiState);
                    composer.updateRememberedValue(cached);
                }
                Action action = (Action) (FunctionRef) cached;
                // Keyed on the navigator alone, so this action and the next one survive uiState
                // changes. They differ only in the byte argument given to NavigatorAction, 0 and
                // 5.
                boolean changed2 = composer.changed(this.navigator);
                Object cached2 = composer.rememberedValue();
                if (changed2 || cached2 == Slots.EMPTY) {
                    cached2 = new NavigatorAction(this.navigator, (byte) 0);
                    composer.updateRememberedValue(cached2);
                }
                Action action2 = (Action) cached2;
                boolean changed3 = composer.changed(this.navigator);
                Object cached3 = composer.rememberedValue();
                if (changed3 || cached3 == Slots.EMPTY) {
                    cached3 = new NavigatorAction(this.navigator, (byte) 5);
                    composer.updateRememberedValue(cached3);
                }
                Action action3 = (Action) cached3;
                // The same four keys as the first action, checked in a different order. That is
                // allowed because each block only has to repeat its own order on every
                // recomposition.
                boolean changed4 = composer.changedInstance(vpnManager) | composer.changed(this.uiState) | composer.changedInstance(this.context) | composer.changed(this.navigator);
                Object cached4 = composer.rememberedValue();
                if (changed4 || cached4 == Slots.EMPTY) {
                    cached4 = new StateNavigatorHandler(this.context, this.navigator, this.uiState);
                    composer.updateRememberedValue(cached4);
                }
                Action action4 = (Action) cached4;
                // No key is checked, so this callback is created on first composition and reused
                // for as long as this group stays in the composition.
                Object cached5 = composer.rememberedValue();
                if (cached5 == Slots.EMPTY) {
                    cached5 = new StateCallback(this.flagState, (byte) 2);
                    composer.updateRememberedValue(cached5);
                }
                MainScreenUi.mainScreen(value, action, action2, action3, action4, (Callback) cached5, composer, 196608);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 1:
                composer.startGroup(625869461);
                // Going back is only offered when the welcome screen is on top of the back stack.
                Object backTarget = null;
                // lastOrNull yields null for an empty back stack, and null never equals Welcome.
                // So both an empty stack and any other top screen leave backTarget null.
                if (((Screen) Lists.lastOrNull((List) this.navigator.backStack.getValue())) == Screen.Welcome) {
                    // The two branches open groups with different keys. When the Welcome condition
                    // flips, the composer replaces the group instead of reading the remembered pop
                    // reference from a slot layout that does not match.
                    composer.startGroup(-2072735968);
                    boolean changedBack = composer.changed(this.navigator);
                    Object cached6 = composer.rememberedValue();
                    if (changedBack || cached6 == Slots.EMPTY) {
                        // A bound reference to navigator.pop. Arity 0 matches pop taking no
                        // arguments, and the trailing byte is just the value this constructor is
                        // given here.
                        MethodReference popReference = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 21);
                        composer.updateRememberedValue(popReference);
                        cached6 = popReference;
                    }
                    backTarget = (FunctionRef) cached6;
                } else {
                    composer.startGroup(-2072722205);
                }
                // Closes whichever of the two groups was opened above, keeping startGroup and
                // endGroup calls balanced.
                composer.endGroup(false);
                // Null unless Welcome is on top, so activityScreen receives no back action in that
                // case and must accept null.
                Action action5 = (Action) backTarget;
                boolean changed5 = composer.changed(this.navigator);
                Object cached7 = composer.rememberedValue();
                if (changed5 || cached7 == Slots.EMPTY) {
                    cached7 = new NavigatorAction(this.navigator, (byte) 6);
                    composer.updateRememberedValue(cached7);
                }
                Action action6 = (Action) cached7;
                boolean changed6 = composer.changed(this.navigator);
                Object cached8 = composer.rememberedValue();
                if (changed6 || cached8 == Slots.EMPTY) {
                    cached8 = new NavigatorAction(this.navigator, (byte) 7);
                    composer.updateRememberedValue(cached8);
                }
                Action action7 = (Action) cached8;
                // route and backAction come straight from the constructor and are not remembered,
                // so each render passes the current field values.
                ActivityScreenUi.activityScreen(this.activity, action5, action6, action7, this.route, this.backAction, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 2:
                composer.startGroup(625885619);
                boolean changed7 = composer.changed(this.navigator);
                Object cached9 = composer.rememberedValue();
                // Only the navigator is a key, so the forward action is rebuilt only when a
                // different navigator instance arrives.
                if (changed7 || cached9 == Slots.EMPTY) {
                    cached9 = new NavigatorAction(this.navigator, (byte) 8);
                    composer.updateRememberedValue(cached9);
                }
                ScreensUi.forwardScreen((Action) cached9, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 3:
                composer.startGroup(625889150);
                // info may be null in UiState. The next line turns that into a null expiry rather
                // than dereferencing it.
                ProfileInfo entry = ((UiState) this.uiState.getValue()).info;
                // A missing entry passes null, so the entry screen must accept an absent expiry.
                Long idOrNull = entry != null ? entry.expiresAt : null;
                boolean changed8 = composer.changed(this.navigator);
                Object cached10 = composer.rememberedValue();
                if (changed8 || cached10 == Slots.EMPTY) {
                    cached10 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 4);
                    composer.updateRememberedValue(cached10);
                }
                Action popAction3 = (Action) (FunctionRef) cached10;
                // The manager and context are keys as well as the navigator, so replacing either
                // one rebuilds the action even though the constructor is given only the context
                // and navigator.
                boolean changed9 = composer.changedInstance(vpnManager) | composer.changedInstance(this.context) | composer.changed(this.navigator);
                Object cached11 = composer.rememberedValue();
                if (changed9 || cached11 == Slots.EMPTY) {
                    cached11 = new ContextNavigatorAction(this.context, this.navigator);
                    composer.updateRememberedValue(cached11);
                }
                ScreensUi.entryScreen(idOrNull, popAction3, (Action) cached11, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 4:
                composer.startGroup(-2071879748);
                UiState value2 = (UiState) this.uiState.getValue();
                // Keyed only on the manager, because the reference calls measurePing on that one
                // instance. The owner class given is VpnController, so vpnManager is treated as
                // one.
                boolean changed10 = composer.changedInstance(vpnManager);
                Object cached12 = composer.rememberedValue();
                if (changed10 || cached12 == Slots.EMPTY) {
                    cached12 = new MethodReference(0, vpnManager, VpnController.class, "measurePing", "measurePing()V", 0, (byte) 5);
                    composer.updateRememberedValue(cached12);
                }
                FunctionRef measureAction = (FunctionRef) cached12;
                boolean changed11 = composer.changed(this.navigator);
                Object cached13 = composer.rememberedValue();
                if (changed11 || cached13 == Slots.EMPTY) {
                    cached13 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 6);
                    composer.updateRememberedValue(cached13);
                }
                FunctionRef popAction = (FunctionRef) cached13;
                // Keyed on both the manager and the navigator although only the navigator is
                // passed in, so a new manager instance also rebuilds this callback.
                boolean changed12 = composer.changedInstance(vpnManager) | composer.changed(this.navigator);
                Object cached14 = composer.rememberedValue();
                if (changed12 || cached14 == Slots.EMPTY) {
                    cached14 = new NavigatorCallback(this.navigator, (byte) 1);
                    composer.updateRememberedValue(cached14);
                }
                // Argument order differs from creation order: state, the navigator callback, pop,
                // then the measurePing action.
                ScreensUi.pingScreen(value2, (Callback) cached14, (Action) popAction, (Action) measureAction, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 5:
                composer.startGroup(625912148);
                UiState value3 = (UiState) this.uiState.getValue();
                boolean changed13 = composer.changed(this.navigator);
                Object cached15 = composer.rememberedValue();
                // The settings branch remembers seven callbacks in a fixed order: pop, clear, then
                // five NavigatorActions with byte arguments 9, 1, 2, 3 and 4. Each one depends
                // only on the navigator.
                if (changed13 || cached15 == Slots.EMPTY) {
                    cached15 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 7);
                    composer.updateRememberedValue(cached15);
                }
                Action action8 = (Action) (FunctionRef) cached15;
                boolean changed14 = composer.changed(this.navigator);
                Object cached16 = composer.rememberedValue();
                if (changed14 || cached16 == Slots.EMPTY) {
                    // Binds navigator.clear instead of pop, so this callback empties the navigator
                    // rather than removing one entry.
                    cached16 = new MethodReference(0, this.navigator, Navigator.class, "clear", "clear()V", 0, (byte) 8);
                    composer.updateRememberedValue(cached16);
                }
                Action action9 = (Action) (FunctionRef) cached16;
                boolean changed15 = composer.changed(this.navigator);
                Object cached17 = composer.rememberedValue();
                if (changed15 || cached17 == Slots.EMPTY) {
                    cached17 = new NavigatorAction(this.navigator, (byte) 9);
                    composer.updateRememberedValue(cached17);
                }
                Action action10 = (Action) cached17;
                boolean changed16 = composer.changed(this.navigator);
                Object cached18 = composer.rememberedValue();
                if (changed16 || cached18 == Slots.EMPTY) {
                    cached18 = new NavigatorAction(this.navigator, (byte) 1);
                    composer.updateRememberedValue(cached18);
                }
                Action action11 = (Action) cached18;
                boolean changed17 = composer.changed(this.navigator);
                Object cached19 = composer.rememberedValue();
                if (changed17 || cached19 == Slots.EMPTY) {
                    cached19 = new NavigatorAction(this.navigator, (byte) 2);
                    composer.updateRememberedValue(cached19);
                }
                Action action12 = (Action) cached19;
                boolean changed18 = composer.changed(this.navigator);
                Object cached20 = composer.rememberedValue();
                if (changed18 || cached20 == Slots.EMPTY) {
                    cached20 = new NavigatorAction(this.navigator, (byte) 3);
                    composer.updateRememberedValue(cached20);
                }
                Action action13 = (Action) cached20;
                boolean changed19 = composer.changed(this.navigator);
                Object cached21 = composer.rememberedValue();
                if (changed19 || cached21 == Slots.EMPTY) {
                    cached21 = new NavigatorAction(this.navigator, (byte) 4);
                    composer.updateRememberedValue(cached21);
                }
                // The last NavigatorAction is passed directly from its slot without a separate
                // local, as the seventh action.
                SettingsScreenUi.settingsScreen(value3, action8, action9, action10, action11, action12, action13, (Action) cached21, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 6:
                composer.startGroup(625932376);
                UiState value4 = (UiState) this.uiState.getValue();
                boolean changed20 = composer.changed(this.navigator);
                Object cached22 = composer.rememberedValue();
                if (changed20 || cached22 == Slots.EMPTY) {
                    cached22 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 9);
                    composer.updateRememberedValue(cached22);
                }
                // The details and status branches have the same shape: the current UiState plus a
                // single remembered pop reference.
                DetailsScreenUi.detailsScreen(value4, (Action) (FunctionRef) cached22, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 7:
                composer.startGroup(625935732);
                UiState value5 = (UiState) this.uiState.getValue();
                boolean changed21 = composer.changed(this.navigator);
                Object cached23 = composer.rememberedValue();
                if (changed21 || cached23 == Slots.EMPTY) {
                    cached23 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 10);
                    composer.updateRememberedValue(cached23);
                }
                StatusScreenUi.statusScreen(value5, (Action) (FunctionRef) cached23, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 8:
                composer.startGroup(625938839);
                boolean changed22 = composer.changed(this.navigator);
                Object cached24 = composer.rememberedValue();
                if (changed22 || cached24 == Slots.EMPTY) {
                    cached24 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 11);
                    composer.updateRememberedValue(cached24);
                }
                // The about and help branches take only a remembered pop reference and no state.
                ScreensUi.aboutScreen((Action) (FunctionRef) cached24, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 9:
                composer.startGroup(625941146);
                boolean changed23 = composer.changed(this.navigator);
                Object cached25 = composer.rememberedValue();
                if (changed23 || cached25 == Slots.EMPTY) {
                    cached25 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 12);
                    composer.updateRememberedValue(cached25);
                }
                ScreensUi.helpScreen((Action) (FunctionRef) cached25, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 10:
                composer.startGroup(625943855);
                boolean changed24 = composer.changed(this.navigator);
                Object cached26 = composer.rememberedValue();
                if (changed24 || cached26 == Slots.EMPTY) {
                    cached26 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 13);
                    composer.updateRememberedValue(cached26);
                }
                Action action14 = (Action) (FunctionRef) cached26;
                // Four keys, including gestureState, because the action captures context,
                // navigator and gestureState. A new instance of any of them rebuilds it.
                boolean changed25 = composer.changedInstance(vpnManager) | composer.changedInstance(this.context) | composer.changed(this.navigator) | composer.changedInstance(this.gestureState);
                Object cached27 = composer.rememberedValue();
                if (changed25 || cached27 == Slots.EMPTY) {
                    cached27 = new ScopedNavigatorAction(this.context, this.navigator, this.gestureState, (byte) 0);
                    composer.updateRememberedValue(cached27);
                }
                Action action15 = (Action) (FunctionRef) cached27;
                boolean changed26 = composer.changed(this.navigator);
                Object cached28 = composer.rememberedValue();
                if (changed26 || cached28 == Slots.EMPTY) {
                    cached28 = new MethodReference(0, this.navigator, Navigator.class, "clear", "clear()V", 0, (byte) 14);
                    composer.updateRememberedValue(cached28);
                }
                // Cases 10 and 11 differ only in this leading flag (false here, true in case 11)
                // and in the byte argument given to ScopedNavigatorAction (0 and 1). Both pass pop
                // first and clear last.
                ScreensUi.confirmScreen(false, action14, action15, (Action) (FunctionRef) cached28, composer, 6);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 11:
                composer.startGroup(625953358);
                boolean changed27 = composer.changed(this.navigator);
                Object cached29 = composer.rememberedValue();
                if (changed27 || cached29 == Slots.EMPTY) {
                    cached29 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 15);
                    composer.updateRememberedValue(cached29);
                }
                Action action16 = (Action) (FunctionRef) cached29;
                boolean changed28 = composer.changedInstance(vpnManager) | composer.changedInstance(this.context) | composer.changed(this.navigator) | composer.changedInstance(this.gestureState);
                Object cached30 = composer.rememberedValue();
                if (changed28 || cached30 == Slots.EMPTY) {
                    cached30 = new ScopedNavigatorAction(this.context, this.navigator, this.gestureState, (byte) 1);
                    composer.updateRememberedValue(cached30);
                }
                Action action17 = (Action) (FunctionRef) cached30;
                boolean changed29 = composer.changed(this.navigator);
                Object cached31 = composer.rememberedValue();
                if (changed29 || cached31 == Slots.EMPTY) {
                    cached31 = new MethodReference(0, this.navigator, Navigator.class, "clear", "clear()V", 0, (byte) 16);
                    composer.updateRememberedValue(cached31);
                }
                ScreensUi.confirmScreen(true, action16, action17, (Action) (FunctionRef) cached31, composer, 6);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 12:
                // Two separate pop references are remembered in separate slots, so both callbacks
                // of twoActionScreen pop the navigator but are distinct objects.
                composer.startGroup(625971415);
                boolean changed30 = composer.changed(this.navigator);
                Object cached32 = composer.rememberedValue();
                if (changed30 || cached32 == Slots.EMPTY) {
                    cached32 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 19);
                    composer.updateRememberedValue(cached32);
                }
                Action action18 = (Action) (FunctionRef) cached32;
                boolean changed31 = composer.changed(this.navigator);
                Object cached33 = composer.rememberedValue();
                if (changed31 || cached33 == Slots.EMPTY) {
                    cached33 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 20);
                    composer.updateRememberedValue(cached33);
                }
                ScreensUi.twoActionScreen(action18, (Action) (FunctionRef) cached33, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            case 13:
                composer.startGroup(625962626);
                boolean changed32 = composer.changed(this.navigator);
                Object cached34 = composer.rememberedValue();
                if (changed32 || cached34 == Slots.EMPTY) {
                    cached34 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 17);
                    composer.updateRememberedValue(cached34);
                }
                Action action19 = (Action) (FunctionRef) cached34;
                // Keys are checked navigator first, then context, matching the argument order this
                // ContextNavigatorAction constructor receives, which is the reverse of case 3.
                boolean changed33 = composer.changed(this.navigator) | composer.changedInstance(this.context);
                Object cached35 = composer.rememberedValue();
                if (changed33 || cached35 == Slots.EMPTY) {
                    cached35 = new ContextNavigatorAction(this.navigator, this.context);
                    composer.updateRememberedValue(cached35);
                }
                Action action20 = (Action) cached35;
                boolean changed34 = composer.changed(this.navigator);
                Object cached36 = composer.rememberedValue();
                if (changed34 || cached36 == Slots.EMPTY) {
                    cached36 = new MethodReference(0, this.navigator, Navigator.class, "pop", "pop()V", 0, (byte) 18);
                    composer.updateRememberedValue(cached36);
                }
                // The first and last callbacks are separate pop references, and the middle one is
                // the context-aware action.
                ScreensUi.threeActionScreen(action19, action20, (Action) (FunctionRef) cached36, composer, 0);
                composer.endGroup(false);
                return Unit.INSTANCE;

            default:
                // An ordinal outside 0 to 13 still opens and closes an empty group so the composer
                // stays balanced, then calls Errors.noWhenBranchMatched.
                composer.startGroup(625855652);
                composer.endGroup(false);
                Errors.noWhenBranchMatched();
                // Null is reached only if noWhenBranchMatched returns normally instead of
                // throwing.
                return null;
        }
    }
}
