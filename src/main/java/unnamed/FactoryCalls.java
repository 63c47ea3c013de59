// The app's ComposeFactory as its Java screens call it: one-line pointers to its composables (null modifiers become the empty one, Kotlin's () -> Any? becomes a click).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adapters taking loose Object parameters from Java callers and converting them before forwarding
 * to ComposeFactory.
 */
public final class FactoryCalls {
    private FactoryCalls() {
    }

    /**
     * Any argument that is not a Modifier, null or otherwise, falls back to y41.a.
     */
    static Modifier mod(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : y41.a;
    }

    @SuppressWarnings("unchecked")
    static ih0 click(Object onClick) {
        // Null and ih0 values pass through as they are; anything else must be a Kotlin Function0,
        // whose invoke is wrapped in a new ih0 on each call, and other types make the cast throw
        // ClassCastException.
        return onClick == null || onClick instanceof ih0 ? (ih0) onClick : ((kotlin.jvm.functions.Function0<Object>) onClick)::invoke;
    }

    /**
     * Same forward as CanvasDrawer.rememberLambda; the block is passed uncast.
     */
    public static ContentLambda rememberLambda(int key, Object block, Composer composer) { return ComposeFactory.rememberLambda(key, block, composer); }

    public static void messageBubble(SupportMessageView message, Object onRetry, Composer composer, int changed) { ComposeFactory.messageBubble(message, click(onRetry), composer, changed); }

    public static void divider(int changed, Composer composer) { ComposeFactory.divider(changed, composer); }

    public static void tertiaryButton(String text, Object onClick, Object modifier, boolean enabled, Composer composer, int changed, int defaults) {
        ComposeFactory.tertiaryButton(text, click(onClick), mod(modifier), enabled, composer, changed, defaults);
    }

    public static void sectionCard(Object modifier, ContentLambda content, Composer composer, int changed) { ComposeFactory.sectionCard(mod(modifier), content, composer, changed); }

    @SuppressWarnings("unchecked")
    public static void settingsRow(String title, Object modifier, String subtitle, long titleColor, Object onClick, Boolean checked,
            Object onCheckedChange, Boolean selected, boolean enabled, yh0 trailing, Composer composer, int changed, int defaults) {
        // onCheckedChange is cast unchecked to Function1 and null passes through; checked and
        // selected stay boxed so they can be null.
        ComposeFactory.settingsRow(title, mod(modifier), subtitle, titleColor, click(onClick), checked, (Function1<Object, Object>) onCheckedChange,
                selected, enabled, trailing, composer, changed, defaults);
    }

    public static void badgeDot(Object modifier, Composer composer, int changed, int defaults) { ComposeFactory.badgeDot(mod(modifier), composer, changed, defaults); }

    /**
     * Forwarded untouched, since the tween takes no modifier or click to convert.
     */
    public static ne2 tweenSpec(int duration, int defaults, k80 easing) { return ComposeFactory.tweenSpec(duration, defaults, easing); }
}
