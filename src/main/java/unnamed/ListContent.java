/*
 * Content lambda taking a scope, a Composer and a changed-bits number, where the kind byte picks
 * one of three bodies. Kind 0 shows the list-empty text when state.directSites is empty, then
 * emits one row per site. Kind 1 shows a count badge when the list is non-empty, then renders
 * xq0.a in the row scope. Every other kind shows a dot only while state.unread is set, then
 * renders xq0.a. The one-argument constructor always sets kind 0.
 */
package unnamed;

import java.util.Iterator;
import ru.garvedex.vpn.R;

public final class ListContent implements yh0 {
   public final UiState state;
   // selects which content this lambda renders
   public final byte kind;

   public ListContent(UiState state) {
      this.kind = 0;
      VpnManager manager = VpnManager.INSTANCE;
      this.state = state;
   }

   @Override
   public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0:

   {
      VpnManager manager = VpnManager.INSTANCE;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();

      // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear. O receives that
      // test together with bit 1, and R runs when O returns false.
      if (composer.O(changed & 1, (changed & 17) != 16)) {
         if (this.state.directSites.isEmpty()) {
            composer.W(-942333976);
            String empty = ms0.z(R.string.list_empty, composer);
            long fontSize = AppTheme.bodySmallTextSize;
            long lineHeight = AppTheme.bodySmallLineHeight;
            long color = AppTheme.textSecondary;
            float fStart = AppTheme.contentPadding;
            float fEnd = AppTheme.contentVerticalPadding;
            ha2.b(empty, w00.T(y41.a, fStart, fEnd), color, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 0, 260072);
         } else {
            composer.W(-946017365);
         }

         composer.p(false);
         Iterator iterator = this.state.directSites.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               re2.e0();
               throw null;
            }

            String entry = (String)item;
            composer.S(1416760281, 0, entry, null);
            // The first row gets no divider, and every later row gets one before it, so three
            // sites give two dividers.
            if (index > 0) {
               composer.W(1416761577);
               FactoryCalls.divider(0, composer);
            } else {
               composer.W(965759237);
            }

            composer.p(false);
            // Bitwise OR makes both h and f run on every row instead of short-circuiting.
            boolean invalid = composer.h(manager) | composer.f(entry);
            Object remembered = composer.L();
            // The stored handler from L is reused unless a check reported true or L returned the
            // ou.a marker. In that case a new RemoveSiteClick for this entry is passed to g0.
            if (invalid || remembered == ou.a) {
               remembered = new RemoveSiteClick(entry);
               composer.g0(remembered);
            }

            DirectSiteRow.compose(entry, (ih0)remembered, composer, 0);
            composer.p(false);
            index = nextIndex;
         }
      } else {
         composer.R();
      }

      return rf2.a;
   }

         case 1:

   {
      ContentLambda content = xq0.a;
      sr1 rowScope = (sr1)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When bits 2 and 4 are both clear, f on the row scope decides whether 4 or 2 is ORed in.
      // For example, changed 0 with f true becomes 4.
      if ((changed & 6) == 0) {
         changed |= composer.f(rowScope) ? 4 : 2;
      }

      if (composer.O(changed & 1, (changed & 19) != 18)) {
         if (!this.state.directSites.isEmpty()) {
            composer.W(-45440305);
            ScreenParts.countBadge(String.valueOf(this.state.directSites.size()), null, composer, 0);
         } else {
            composer.W(-1412597985);
         }

         composer.p(false);
         // Only bits 2 to 8 of changed (mask 14) are forwarded, plus 48; for example, changed 4
         // passes 52.
         content.e(rowScope, composer, changed & 14 | 48);
      } else {
         composer.R();
      }

      return rf2.a;
   }

         default:
            ContentLambda content = xq0.a;
            sr1 rowScope = (sr1)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 6) == 0) {
               changed |= composer.f(rowScope) ? 4 : 2;
            }

            if (composer.O(changed & 1, (changed & 19) != 18)) {
               // The indicator is shown only while state.unread is set.
               if (this.state.unread) {
                  composer.W(1021297391);
                  FactoryCalls.badgeDot(null, composer, 0, 1);
               } else {
                  composer.W(1589556222);
               }

               composer.p(false);
               content.e(rowScope, composer, changed & 14 | 48);
            } else {
               composer.R();
            }

            return rf2.a;
      }
   }

   /**
    * Kind 1 selects the badge body, and any value other than 0 and 1 selects the unread-dot body.
    */
   public ListContent(UiState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }
}
