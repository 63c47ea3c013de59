/*
 * Renders one of two composable bodies, chosen by the kind byte each constructor sets. Kind 0
 * emits a full-size padded column. Its modifier carries a remembered text-bound callback and a
 * state callback. When a title lambda is present, the column holds a reply section, then the
 * trailing content is called in column scope. That reply section is itself a kind-1 instance built
 * from this instance's state, provider, navigator, expanded flag, three string resources and the
 * title lambda. Kind 1 emits a box whose modifier carries a remembered panel action and a
 * remembered click handler, then composes its content inside.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ru.garvedex.vpn.R;

public final class BottomSheetContent implements Function2<Object, Object, Object>
{
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs the kind-0 branch only
     * for 0 and treats any other value as kind 1.
     */
    public final byte kind;
    public final PanelState state;
    public final ValueProvider provider;
    public final Navigator callbacks;
    public final boolean expanded;
    /**
     * Holds a Function2 title lambda in kind 0 and a String label in kind 1; invoke casts it to
     * match, so the two constructors must not be mixed.
     */
    public final Object titleText;
    /**
     * A TextInput in kind 0, a String label in kind 1.
     */
    public final Object bodyText;
    /**
     * A ComposableContent called after the reply section in kind 0, a String label in kind 1.
     */
    public final Object actionText;
    /**
     * In kind 0 it is called with the composer and 0 to produce the column's Padding; in kind 1 it
     * is the box's content.
     */
    public final Function2<Object, Object, Object> content;

    /**
     * Parameters map to fields by position, not by name: center becomes titleText and trailing
     * becomes actionText.
     */
    public BottomSheetContent(Function2<Object, Object, Object> binaryFunction, TextInput text, PanelState scrollState, Function2<Object, Object, Object> center, ComposableContent trailing, ValueProvider viewerAccess, Navigator messaging, boolean overlayDismiss) {
        this.kind = (byte)0;
        this.content = binaryFunction;
        this.bodyText = text;
        this.state = scrollState;
        this.titleText = center;
        this.actionText = trailing;
        this.provider = viewerAccess;
        this.callbacks = messaging;
        this.expanded = overlayDismiss;
    }

    /**
     * Used by the kind-0 branch to build the nested reply section, passing the title lambda as
     * content.
     */
    public BottomSheetContent(PanelState zoomSpec, ValueProvider artworkSource, Navigator genreNavigator, boolean peoplePlaystyle, String resubscribe, String text, String thumbUrl, Function2<Object, Object, Object> content) {
        this.kind = (byte)1;
        this.state = zoomSpec;
        this.provider = artworkSource;
        this.callbacks = genreNavigator;
        this.expanded = peoplePlaystyle;
        this.titleText = resubscribe;
        this.bodyText = text;
        this.actionText = thumbUrl;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object value, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)value;
                // The low two bits of the changed mask decide skipping: a mask of 6 gives low bits
                // 2, so the second argument is false and the composer may jump to the group end.
                final int intValue = ((Number)o2).intValue();
                final int n = intValue & 0x1;
                if (composer.shouldCompose(n, (intValue & 0x3) != 0x2)) {
                    final TextInput text = (TextInput)this.bodyText;
                    final Modifier fillMaxSize = Reporter.padding(Reporter.FILL, (Padding)this.content.invoke(composer, 0));
                    // The text-bound callback is kept in a slot and rebuilt only when the text
                    // instance changes or the slot is still empty.
                    final boolean textChanged = composer.changedInstance(text);
                    Object callback = composer.rememberedValue();
                    if (textChanged || callback == Slots.EMPTY) {
                        callback = new BoundCallback(text, (byte)14);
                        composer.updateRememberedValue(callback);
                    }
                    // Unlike the text callback, this state callback is built fresh on every
                    // composition pass.
                    final StateCallback stateCallback = new StateCallback(this.state, (byte)1);
                    // The text callback is applied before the state callback, outside the padded
                    // fill modifier.
                    final Modifier modifier = Reporter.withCallback(Reporter.withCallback(fillMaxSize, (Function1<Object, Object>)callback), stateCallback);
                    final Function2<Object, Object, Object> title = (Function2<Object, Object, Object>)this.titleText;
                    final ComposableContent action = (ComposableContent)this.actionText;
                    final LayoutPolicy policy = Columns.measurePolicy(Arrangements.DEFAULT, Alignments.COLUMN, composer, 0);
                    final int hash = Hashes.currentHash(composer);
                    final LocalMap locals = composer.currentLocals();
                    final Modifier materialized = Modifiers.materialize(composer, modifier);
                    final NodeKind nodeKind = NodeKind.DEFAULT;
                    nodeKind.getClass();
                    final NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    // Node emission: start the node, then create it when inserting or reuse the
                    // existing one. Next set policy, locals, hash and modifier, and close it with
                    // endGroup(true) at the end of the branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    UiUtils.set(NodeOps.SET_POLICY, composer, policy);
                    UiUtils.set(NodeOps.SET_LOCALS, composer, locals);
                    final HashSetter setHash = NodeOps.SET_HASH;
                    // The hash is stored and applied only on insert or when it differs from the
                    // slot's value, avoiding redundant updates.
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), hash)) {
                        composer.updateRememberedValue(hash);
                        composer.applyHash(setHash, hash);
                    }
                    UiUtils.set(NodeOps.SET_MODIFIER, composer, materialized);
                    // Both branches open and close a group with distinct keys, so the slot layout
                    // stays consistent whether or not a title is shown.
                    if (title != null) {
                        composer.startGroup(1352934765);
                        final String actionLabel = UiUtils.stringResource(R.string.reply_action, composer);
                        final String titleLabel = UiUtils.stringResource(R.string.reply_title, composer);
                        final String bodyLabel = UiUtils.stringResource(R.string.reply_body, composer);
                        // The three labels are resolved here and passed by value into the kind-1
                        // instance, which casts them back to String.
                        ContentHost.show(Lambdas.composable(2000500644, new BottomSheetContent(this.state, this.provider, this.callbacks, this.expanded, titleLabel, bodyLabel, actionLabel, title), composer), composer, 0x36);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(1356009965);
                        composer.endGroup(false);
                    }
                    // Called after the optional reply section, so the trailing content sits below
                    // it in the column.
                    action.call(ColumnScopes.INSTANCE, composer, 0x6);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)value;
                final int intValue = ((Number)o2).intValue();
                if (composer.shouldCompose(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The panel action is rebuilt when state or provider compare unequal or the
                    // callbacks instance changes; otherwise the remembered one is reused.
                    final boolean f2 = composer.changed(this.state);
                    final boolean f3 = composer.changed(this.provider);
                    final boolean h2 = composer.changedInstance(this.callbacks);
                    Object remembered = composer.rememberedValue();
                    if ((f2 | f3 | h2) || remembered == Slots.EMPTY) {
                        remembered = new PanelAction(this.state, this.provider, this.callbacks);
                        composer.updateRememberedValue(remembered);
                    }
                    final ValueProvider panelAction = (ValueProvider)remembered;
                    final Modifier clickable = new WrappedModifier(new ProviderAdapter(panelAction, (byte)0));
                    // The click handler depends on all seven inputs, so a change in any of them,
                    // including the expanded flag, rebuilds it.
                    final boolean g3 = composer.changedFlag(this.expanded);
                    final boolean f4 = composer.changed(this.state);
                    final boolean f5 = composer.changed(this.titleText);
                    final boolean f6 = composer.changed(this.provider);
                    final boolean f7 = composer.changed(this.bodyText);
                    final boolean h3 = composer.changedInstance(this.callbacks);
                    final boolean f8 = composer.changed(this.actionText);
                    Object rememberedHandler = composer.rememberedValue();
                    if ((g3 | f4 | f5 | f6 | f7 | h3 | f8) || rememberedHandler == Slots.EMPTY) {
                        final PanelHandler handler = new PanelHandler(this.expanded, this.state, (String)this.titleText, (String)this.bodyText, (String)this.actionText, this.provider, this.callbacks);
                        composer.updateRememberedValue(handler);
                        rememberedHandler = handler;
                    }
                    final Function1<Object, Object> onClick = (Function1<Object, Object>)rememberedHandler;
                    final AtomicInteger counter = Counters.SHARED;
                    final CallbackElement element = new CallbackElement(onClick, true);
                    // The clickable wrapper comes first and the callback element is chained after
                    // it.
                    final Modifier modifier = clickable.then(element);
                    final LayoutPolicy policy = Boxes.measurePolicy(Alignments.BOX, false);
                    final int hash = Hashes.currentHash(composer);
                    final LocalMap locals = composer.currentLocals();
                    final Modifier materialized = Modifiers.materialize(composer, modifier);
                    final NodeKind nodeKind = NodeKind.DEFAULT;
                    nodeKind.getClass();
                    final NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    UiUtils.set(NodeOps.SET_POLICY, composer, policy);
                    UiUtils.set(NodeOps.SET_LOCALS, composer, locals);
                    final HashSetter setHash = NodeOps.SET_HASH;
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), hash)) {
                        composer.updateRememberedValue(hash);
                        composer.applyHash(setHash, hash);
                    }
                    UiUtils.set(NodeOps.SET_MODIFIER, composer, materialized);
                    // The box content is composed inside the node opened above, before the group
                    // is closed.
                    this.content.invoke(composer, 0);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
