/*
 * Builds the support screen inside a box scope. Every layout node follows the same call sequence:
 * Z, then k with the hu.b factory or j0 depending on composer.S, then the five hu setters, then
 * its children, then p(true). The constructor receives the shared state holders. subtitleResId,
 * query, checkedState and searchOpen are read here and also captured by the copy, typing, toggle
 * and send handlers, so those handlers and this screen work on the same state. Each handler is
 * cached through L and g0 and rebuilt only when a checked input reports a change or nothing is
 * stored yet.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import ru.garvedex.vpn.R;

/**
 * Renders the support screen in this order: header, item grid or empty text, message, checkbox,
 * query field, and send button.
 */
public final class SupportScreenContent implements yh0 {
   /**
    * Boolean state read for the checkbox value. It is also captured by AttachLogToggle and
    * SendMessageAction.
    */
   public final MutableState<Object> checkedState;
   public final ih0 icon;
   public final Context context;
   /**
    * Holds a nullable Integer string resource; when it is non-null, its text is shown as the
    * message line. CopyLogAction, MessageTyping and SendMessageAction each receive it.
    */
   public final MutableState<Object> subtitleResId;
   /**
    * When this list is empty, the support_empty text replaces the grid.
    */
   public final List items;
   public final yw0 listState;
   /**
    * String state of the message field. The send button is enabled only when m32.P returns false
    * for this text.
    */
   public final MutableState<Object> query;
   public final nz callbacks;
   /**
    * Boolean state. While it is true, canSend is false whatever the text.
    */
   public final MutableState<Object> searchOpen;

   public SupportScreenContent(MutableState<Object> checkedState, ih0 icon, Context context, MutableState<Object> subtitleResId, List items, yw0 listState, MutableState<Object> query, nz callbacks, MutableState<Object> searchOpen) {
      VpnManager manager = VpnManager.INSTANCE;
      this.checkedState = checkedState;
      this.icon = icon;
      this.context = context;
      this.subtitleResId = subtitleResId;
      this.items = items;
      this.listState = listState;
      this.query = query;
      this.callbacks = callbacks;
      this.searchOpen = searchOpen;
   }

   @Override
   public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
      VpnManager manager = VpnManager.INSTANCE;
      vl scope = (vl)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      jk contentAlignment = wm1.l;
      // When bits 2 and 4 are both clear, f on the scope decides whether 4 or 2 is ORed in before
      // the skip test.
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }

      // (changed & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear. R runs
      // when O returns false.
      if (composer.O(changed & 1, (changed & 19) != 18)) {
         // narrow layouts use the smaller side padding
         float sidePadding;
         if (t50.a(scope.a(), AppTheme.supportWideMinWidth) < 0) {
            sidePadding = AppTheme.supportSidePaddingNarrow;
         } else {
            sidePadding = AppTheme.supportSidePaddingWide;
         }

         Modifier fillMax = q30.i;
         Modifier rootModifier = w00.V(fillMax, sidePadding, AppTheme.supportTopPadding, sidePadding, 12.0F);
         LayoutPolicy rootMeasure = yr.a(ng.b, wm1.t, composer, 0);
         // Each node takes its hash from composer.T before its own calls and passes it to setHash.
         int rootHash = Long.hashCode(composer.T);
         LocalMap rootScope = composer.l();
         Modifier rootDecorated = e7.E(composer, rootModifier);
         NodeFactory constructor = hu.b;
         composer.Z();
         // composer.S chooses between k with the node factory and j0. Every node below repeats
         // this branch with the same factory.
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }

         NodeSetter setMeasure = hu.e;
         os0.u(setMeasure, composer, rootMeasure);
         NodeSetter setLocals = hu.d;
         os0.u(setLocals, composer, rootScope);
         NodeSetter setHash = hu.f;
         os0.u(setHash, composer, rootHash);
         NodeSetter setCompositeKey = hu.g;
         os0.q(composer, setCompositeKey);
         NodeSetter setModifier = hu.c;
         os0.u(setModifier, composer, rootDecorated);

         Modifier rowModifier = q30.h;
         jk rowAlignment = wm1.h;
         // The header box holds the screen title and the copy-log action.
         LayoutPolicy headerMeasure = nl.c(rowAlignment, false);
         int headerHash = Long.hashCode(composer.T);
         LocalMap headerScope = composer.l();
         Modifier headerDecorated = e7.E(composer, rowModifier);
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }

         os0.u(setMeasure, composer, headerMeasure);
         os0.u(setLocals, composer, headerScope);
         os0.u(setHash, composer, headerHash);
         os0.q(composer, setCompositeKey);
         os0.u(setModifier, composer, headerDecorated);
         ScreenParts.screenTitle(ms0.z(R.string.support_title, composer), this.icon, composer, 0);
         String actionLabel = ms0.z(R.string.copy_log, composer);
         long actionFontSize = AppTheme.bodyTextSize;
         uf0 actionWeight = uf0.j;
         long accentColor = AppTheme.accent;
         jk endAlignment = wm1.m;
         sl input = sl.a;
         y41 controller = y41.a;
         Modifier actionModifier = xq0.j(w00.W(input.a(controller, endAlignment), 0.0F, 0.0F, 0.0F, AppTheme.supportCopyLogBottomPadding, 7), kr1.a(8.0F));
         tq1 actionRole = new tq1(0);
         Context useDark = this.context;
         // Bitwise OR makes both h checks always run. CopyLogAction is rebuilt when either check
         // reports true or L returns ou.a.
         boolean actionChanged = composer.h(useDark) | composer.h(manager);
         Object onAction = composer.L();
         MutableState<Object> subtitleResId = this.subtitleResId;
         dq emptyMarker = ou.a;
         if (actionChanged || onAction == emptyMarker) {
            onAction = new CopyLogAction(useDark, subtitleResId);
            composer.g0(onAction);
         }

         ha2.b(actionLabel, w00.T(sl2.s(actionModifier, false, null, actionRole, (ih0)onAction, 11), 8.0F, 6.0F), accentColor, actionFontSize, actionWeight, 0L, null, 0L, 0, false, 0,
                 0, null, composer, 1572864, 262056);
         // This p(true) pairs with the header node's Z call.
         composer.p(true);

         // A weight of 1.0 gives the list box the height left over after the header, message,
         // checkbox and input rows.
         Modifier listModifier = LayoutModifiers.weight(1.0F).c(rowModifier);
         LayoutPolicy listMeasure = nl.c(rowAlignment, false);
         int listHash = Long.hashCode(composer.T);
         LocalMap listScope = composer.l();
         Modifier listDecorated = e7.E(composer, listModifier);
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }

         os0.u(setMeasure, composer, listMeasure);
         os0.u(setLocals, composer, listScope);
         os0.u(setHash, composer, listHash);
         os0.q(composer, setCompositeKey);
         os0.u(setModifier, composer, listDecorated);
         List items = this.items;
         // An empty list shows the centered support_empty text. Otherwise h21.a receives
         // listState, w00.c(1), smallSpacing between items and the cached MessageListContent.
         if (items.isEmpty()) {
            composer.W(-375936911);
            String subtitle = ms0.z(R.string.support_empty, composer);
            long emptyFontSize = AppTheme.supportEmptyTextSize;
            long emptyLineHeight = AppTheme.supportEmptyLineHeight;
            long textColor = AppTheme.textSecondary;
            ha2.b(subtitle, w00.U(input.a(controller, contentAlignment), 12.0F, 0.0F, 2), textColor, emptyFontSize, null, 0L, new s72(3), emptyLineHeight, 0, false, 0, 0, null,
                    composer, 0, 259048);
            composer.p(false);
         } else {
            composer.W(-375486016);
            gf1 columns = w00.c(1);
            float spacing = AppTheme.smallSpacing;
            lg arrangement = new lg(spacing, new hg((byte)0));
            // MessageListContent is rebuilt when h reports a change in items or manager, or on the
            // first run.
            boolean itemsChanged = composer.h(items) | composer.h(manager);
            Object gridContent = composer.L();
            if (itemsChanged || gridContent == emptyMarker) {
               gridContent = new MessageListContent(items);
               composer.g0(gridContent);
            }

            Function1<Object, Object> content = (Function1<Object, Object>)gridContent;
            h21.a(fillMax, this.listState, columns, arrangement, null, null, false, null, content, composer, 390);
            composer.p(false);
         }

         composer.p(true);

         // A null resource id passes null as the message to re2.e. Otherwise ms0.z looks up the
         // resource text.
         Number messageRes = (Integer)subtitleResId.getValue();
         String message;
         if (messageRes == null) {
            composer.W(392883385);
            composer.p(false);
            message = null;
         } else {
            composer.W(392883386);
            message = ms0.z(messageRes.intValue(), composer);
            composer.p(false);
         }

         // NoticeLiveRegion captures no inputs, so it is created only when L returns ou.a and
         // reused after that.
         Object semantics = composer.L();
         if (semantics == emptyMarker) {
            semantics = new NoticeLiveRegion((byte)28);
            composer.g0(semantics);
         }

         re2.e(message, true, ex1.a(controller, (Function1<Object, Object>)semantics), composer, 48);

         MutableState<Object> checkedState = this.checkedState;
         // Unboxing requires checkedState to hold a non-null Boolean; a null would throw
         // NullPointerException.
         boolean checked = (Boolean)checkedState.getValue();
         tq1 checkboxRole = new tq1(1);
         // Only checkedState is checked, because AttachLogToggle captures nothing else.
         boolean checkedChanged = composer.f(checkedState);
         Object onToggle = composer.L();
         if (checkedChanged || onToggle == emptyMarker) {
            onToggle = new AttachLogToggle(checkedState, (byte)6);
            composer.g0(onToggle);
         }

         // The current checked value, role tq1(1) and the toggle handler are attached to the row's
         // own modifier.
         Modifier toggleModifier = w00.U(yq0.R(controller, checked, false, checkboxRole, (Function1<Object, Object>)onToggle, 10), 0.0F, 8.0F, 1);
         ik centerVertically = wm1.r;
         LayoutPolicy toggleMeasure = qr1.a(new lg(10.0F, new hg((byte)0)), centerVertically, composer, 54);
         int toggleHash = Long.hashCode(composer.T);
         LocalMap toggleScope = composer.l();
         Modifier toggleDecorated = e7.E(composer, toggleModifier);
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }

         os0.u(setMeasure, composer, toggleMeasure);
         os0.u(setLocals, composer, toggleScope);
         os0.u(setHash, composer, toggleHash);
         os0.q(composer, setCompositeKey);
         os0.u(setModifier, composer, toggleDecorated);
         re2.g((Boolean)checkedState.getValue(), null, composer, 0);
         String checkboxLabel = ms0.z(R.string.attach_log, composer);
         long labelFontSize = AppTheme.bodySmallTextSize;
         ha2.b(checkboxLabel, null, AppTheme.textSecondary, labelFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
         composer.p(true);

         ik bottomAlignment = wm1.s;
         // The input row uses 10-unit spacing and bottom alignment, so the field and the send
         // button line up along their bottom edges.
         LayoutPolicy inputMeasure = qr1.a(new lg(10.0F, new hg((byte)0)), bottomAlignment, composer, 54);
         int inputHash = Long.hashCode(composer.T);
         LocalMap inputScope = composer.l();
         Modifier inputDecorated = e7.E(composer, controller);
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }

         os0.u(setMeasure, composer, inputMeasure);
         os0.u(setLocals, composer, inputScope);
         os0.u(setHash, composer, inputHash);
         os0.q(composer, setCompositeKey);
         os0.u(setModifier, composer, inputDecorated);
         MutableState<Object> query = this.query;
         String queryText = (String)query.getValue();
         String placeholder = ms0.z(R.string.message_hint, composer);
         // A weight of 1.0 gives the field the width left over after the send button.
         Modifier fieldModifier = q30.z(LayoutModifiers.weight(1.0F), 0.0F, 1);
         boolean queryChanged = composer.f(query);
         Object onQueryChange = composer.L();
         // The typing handler is rebuilt when f reports query changed or L returns ou.a.
         if (queryChanged || onQueryChange == emptyMarker) {
            onQueryChange = new MessageTyping(query, subtitleResId, (byte)0);
            composer.g0(onQueryChange);
         }

         re2.h(queryText, (Function1<Object, Object>)onQueryChange, placeholder, fieldModifier, false, 1, 2, 4000, null, composer, 14352384, 272);
         MutableState<Object> searchOpen = this.searchOpen;
         boolean canSend;
         // canSend is true only when searchOpen is false and m32.P returns false for the current
         // text. If either condition fails, it is false.
         if (!((Boolean)searchOpen.getValue()) && !m32.P((String)query.getValue())) {
            canSend = true;
         } else {
            canSend = false;
         }

         String sendLabel = ms0.z(R.string.send, composer);
         // q30.e receives 1.0 when canSend is true and 0.55 otherwise.
         Modifier sendBackground = cl.i(xq0.j(q30.e(q30.H(controller, 48.0F), canSend ? 1.0F : 0.55F), kr1.a), accentColor, yq0.l);
         boolean labelChanged = composer.f(sendLabel);
         Object describe = composer.L();
         // DescriptionSemantics captures the send label and is rebuilt when f reports that the
         // label string changed.
         if (labelChanged || describe == emptyMarker) {
            describe = new DescriptionSemantics(sendLabel, (byte)8);
            composer.g0(describe);
         }

         Modifier sendSemantics = ex1.a(sendBackground, (Function1<Object, Object>)describe);
         tq1 sendRole = new tq1(0);
         boolean sendQueryChanged = composer.f(query);
         nz callbacks = this.callbacks;
         boolean sendInputsChanged = sendQueryChanged | composer.h(callbacks);
         // query, callbacks, manager and checkedState are checked with non-short-circuit OR, so
         // every check runs, and a change in any of them rebuilds SendMessageAction.
         boolean sendChanged = composer.h(manager) | sendInputsChanged | composer.f(checkedState);
         Object onSend = composer.L();
         if (sendChanged || onSend == emptyMarker) {
            onSend = new SendMessageAction(callbacks, query, searchOpen, subtitleResId, checkedState);
            composer.g0(onSend);
         }

         // canSend is passed to sl2.s together with the role and the send handler.
         Modifier sendModifier = sl2.s(sendSemantics, canSend, null, sendRole, (ih0)onSend, 10);
         LayoutPolicy sendMeasure = nl.c(contentAlignment, false);
         int sendHash = Long.hashCode(composer.T);
         LocalMap sendScope = composer.l();
         Modifier sendDecorated = e7.E(composer, sendModifier);
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }

         os0.u(setMeasure, composer, sendMeasure);
         os0.u(setLocals, composer, sendScope);
         os0.u(setHash, composer, sendHash);
         os0.q(composer, setCompositeKey);
         os0.u(setModifier, composer, sendDecorated);
         // upward arrow icon
         q30.d("M12 19V5M5.5 11.5 12 5l6.5 6.5", 22.0F, null, AppTheme.onAccent, 0.0F, composer, 54, 20);
         // These three p(true) calls pair with the send box, the input row and the root node,
         // innermost first.
         composer.p(true);
         composer.p(true);
         composer.p(true);
      } else {
         composer.R();
      }

      return rf2.a;
   }
}
