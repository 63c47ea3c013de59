/*
 * Draws the notifications row's trailing text as one text leaf, picking both the string and its
 * colour from flag.
 */
package unnamed;

import kotlin.Unit;

/** Kind 1: the notifications row's trailing text, on or off. */
public final class TaggedContent implements yh0 {
    public final byte kind;
    public final boolean flag;

    public TaggedContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When flag is true, the "on" string is shown in the secondary text colour. When it is
        // false, the "off" string is shown in the accent colour.
        String text = StringRes.string(flag ? ru.garvedex.vpn.R.string.notifications_on : ru.garvedex.vpn.R.string.notifications_off, c);
        UiEmit.leaf(c, null, null, new NodeContent.Text(text, flag ? AppTheme.textSecondary : AppTheme.accent, 14f, false, 1));
        return Unit.INSTANCE;
    }
}
