// The app's composable lambda (compiler-made, kind byte): kind 24 draws a chat message's text in its bubble.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda whose value must be a SupportMessageView, because invoke casts it to one.
 */
public final class MessageTextContent implements Function2<Object, Object, Object> {
    private final Object value;
    private final byte kind;

    public MessageTextContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The changed flags decide whether to draw. When bits 0 and 1 equal 2, the arguments are
        // unchanged and the force bit is clear, so O can report a skip and R skips the group.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            SupportMessageView message = (SupportMessageView) value;
            // Only the text, colour and size are given; every other argument is left at null, zero
            // or false.
            TextViews.text(message.text, null, AppTheme.textPrimary, AppTheme.bodyTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
