/*
 * List item body that looks up the SupportMessageView at the given index and emits a message
 * bubble with a cached retry callback, skipping the work when nothing changed.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemRowContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;

    public ItemRowContent(List items) {
        VpnManager vpn = VpnManager.INSTANCE;
        this.items = items;
    }

    @Override
    public final Object invoke(Object item, Object itext, Object p, Object k) {
        dv0 dv = (dv0)item;
        int index = ((Number)itext).intValue();
        Composer pi = (Composer)p;
        int changedBits = ((Number)k).intValue();
        VpnManager vpn = VpnManager.INSTANCE;
        int dirty;
        // Bits 6 clear means the caller gave no answer for dv, so the composer is asked: 4 if it
        // changed, 2 if not.
        if ((changedBits & 6) == 0) {
            dirty = (pi.f(dv) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }

        // Same for the index, with 32 for changed and 16 for unchanged.
        if ((changedBits & 0x30) == 0) {
            dirty |= pi.d(index) ? 32 : 16;
        }

        // The second argument is false only when dirty & 0x93 equals 146, that is bits 128, 16 and
        // 2 set and bit 1 clear; dirty 0x92 gives false.
        if (pi.O(dirty & 1, (dirty & 0x93) != 146)) {
            SupportMessageView row = (SupportMessageView)this.items.get(index);
            pi.W(-1512477754);
            boolean changedRow = pi.h(vpn) | pi.f(row);
            Object callback = pi.L();
            // A new RetryMessageClick is stored only if the row or VpnManager changed or the slot
            // still holds ou.a; otherwise the stored one is reused.
            if (changedRow || callback == ou.a) {
                callback = new RetryMessageClick(row);
                pi.g0(callback);
            }

            FactoryCalls.messageBubble(row, (ValueProvider)callback, pi, 0);
            pi.p(false);
        } else {
            pi.R();
        }

        return Unit.INSTANCE;
    }
}
