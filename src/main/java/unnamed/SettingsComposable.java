/*
 * One composable lambda class with two bodies, picked by a tag that each constructor fixes. Tag 0
 * draws a clipped, bordered, padded box that shows the hint while value is empty and then calls
 * the content lambda it is given. Tag 1 lays out four settings rows separated by dividers:
 * auto-connect and start-on-boot toggles bound to setter references, a battery row whose click
 * action wraps the context, and a notifications row. The untyped fields hold different types per
 * tag, so each branch casts them to its own.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.garvedex.vpn.R;

public final class SettingsComposable implements ComposableLambda {
    public final byte tag;
    public final Object state;
    public final boolean flag;
    public final Object context;
    public final Object callback;

    /**
     * Tag 1 form: state is the UI state, context the Android context, and callback the
     * notifications click action.
     */
    public SettingsComposable(UiState appState, Context context, boolean z, ValueProvider valueProvider) {
        this.tag = (byte) 1;
        VpnManager vpnManager = VpnManager.INSTANCE;
        this.state = appState;
        this.context = context;
        this.flag = z;
        this.callback = valueProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0: {
                RoundedShape shape = (RoundedShape) this.state;
                String value = (String) this.context;
                String hint = (String) this.callback;
                Function2<Object, Object, Object> content = (Function2<Object, Object, Object>) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                content.getClass();
                // Mark the content lambda as changed or unchanged unless the caller already did
                int changed = (intValue & 6) == 0 ? intValue | (composer.changedInstance(content) ? 4 : 2) : intValue;
                // The body may be skipped only when the masked flags equal 18; skipToGroupEnd then
                // keeps the earlier output.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Clip comes first so the card background follows the shape; the border is 1
                    // wide in the border colour, and padding is applied inside it.
                    Modifier modifier = LayoutModifiers.padding(LayoutModifiers.border(Backgrounds.background(UiHelpers.clip(CoreStatics.baseModifier, shape), Theme.cardBackground, Components.cardShape), 1.0F, Theme.borderColor, shape), Theme.horizontalPadding, Theme.verticalPadding);
                    // flag picks the selected or default alignment for the box contents.
                    LayoutPolicy policy = Boxes.boxPolicy(this.flag ? Alignments.selectedAlignment : Alignments.defaultAlignment, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    // Emits the box node: created while inserting and reused otherwise, then its
                    // policy, local map, key hash and modifier are set; end(true) below closes
                    // this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUtils.set(NodeSetters.setPolicy, composer, policy);
                    NodeUtils.set(NodeSetters.setLocalMap, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUtils.set(NodeSetters.setKeyHash, composer, keyHash);
                    NodeUtils.update(composer, NodeSetters.keyHashUpdater);
                    NodeUtils.set(NodeSetters.setModifier, composer, materialized);
                    // An empty value shows the hint before the content; the else branch opens an
                    // empty group so the end call stays paired.
                    if (value.length() == 0) {
                        composer.startReplaceGroup(-1963732138);
                        TextViews.text(hint, null, Theme.hintColor, Theme.hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
                    } else {
                        composer.startReplaceGroup(-751039329);
                    }
                    composer.end(false);
                    // Passes only the content's own change bits, mask 0xe, on to it.
                    content.invoke(composer, changed & 0xe);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiState appState = (UiState) this.state;
                VpnManager vpnManager = VpnManager.INSTANCE;
                Context context = (Context) this.context;
                ContentLambda trailing = UiHelpers.defaultTrailing;
                ValueProvider valueProvider = (ValueProvider) this.callback;
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String autoConnectTitle = StringRes.string(R.string.auto_connect_title, composer2);
                    String autoConnectSubtitle = StringRes.string(R.string.auto_connect_subtitle, composer2);
                    Boolean bool = appState.autoConnect;
                    // Setter references are remembered and rebuilt only on first composition or
                    // when the VpnManager instance changes.
                    boolean changedAuto = composer2.changedInstance(vpnManager);
                    Object autoSetter = composer2.rememberedValue();
                    EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
                    if (changedAuto || autoSetter == emptyMarker) {
                        ReferenceFunction reference = new ReferenceFunction(1, vpnManager, VpnSettings.class, "setAutoConnect", "setAutoConnect(Z)V", 0, (byte) 3);
                        composer2.updateRememberedValue(reference);
                        autoSetter = reference;
                    }
                    // Binds the Boolean from the UI state to the remembered setter reference.
                    CanvasDrawer.settingRow(autoConnectTitle, null, autoConnectSubtitle, 0L, null, bool, (Function1<Object, Object>) ((CallableReference) autoSetter), null, false, null, composer2, 0, 922);
                    CanvasDrawer.divider(0, composer2);
                    String bootTitle = StringRes.string(R.string.boot_title, composer2);
                    String bootSubtitle = StringRes.string(R.string.boot_subtitle, composer2);
                    Boolean bool2 = appState.startOnBoot;
                    boolean changedBoot = composer2.changedInstance(vpnManager);
                    Object bootSetter = composer2.rememberedValue();
                    if (changedBoot || bootSetter == emptyMarker) {
                        bootSetter = new ReferenceFunction(1, vpnManager, VpnSettings.class, "setStartOnBoot", "setStartOnBoot(Z)V", 0, (byte) 4);
                        composer2.updateRememberedValue(bootSetter);
                    }
                    CanvasDrawer.settingRow(bootTitle, null, bootSubtitle, 0L, null, bool2, (Function1<Object, Object>) ((CallableReference) bootSetter), null, false, null, composer2, 0, 922);
                    CanvasDrawer.divider(0, composer2);
                    String batteryTitle = StringRes.string(R.string.battery_title, composer2);
                    String batterySubtitle = StringRes.string(R.string.battery_subtitle, composer2);
                    boolean changedContext = composer2.changedInstance(context);
                    Object batteryAction = composer2.rememberedValue();
                    // The battery action is rebuilt when the context instance changes.
                    if (changedContext || batteryAction == emptyMarker) {
                        batteryAction = new TaggedLambda(context, (byte) 24);
                        composer2.updateRememberedValue(batteryAction);
                    }
                    CanvasDrawer.settingRow(batteryTitle, null, batterySubtitle, 0L, (ValueProvider) batteryAction, null, null, null, false, trailing, composer2, 805306368, 490);
                    CanvasDrawer.divider(0, composer2);
                    // With flag set, the notifications row gets no click action; its trailing
                    // content is a remembered lambda built from flag.
                    CanvasDrawer.settingRow(StringRes.string(R.string.notifications_title, composer2), null, null, 0L, this.flag ? null : valueProvider, null, null, null, false,
                            CanvasDrawer.rememberLambda(-1928338301, new TaggedContent((byte) 1, this.flag), composer2), composer2, 805306368, 494);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Tag 0 form: state is the clip shape, context the value text, and callback the hint.
     */
    public SettingsComposable(RoundedShape shape, boolean z, String str, String str2) {
        this.tag = (byte) 0;
        this.state = shape;
        this.flag = z;
        this.context = str;
        this.callback = str2;
    }
}
