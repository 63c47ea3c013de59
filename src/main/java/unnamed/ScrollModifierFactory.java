/*
 * Builds a scroll-related Modifier during composition. invoke remembers one ScrollTracker in a
 * composer slot, wraps content in a ViewportModifier when content is present, then combines that
 * with an InteractionModifier that shares the same tracker, provider and parent scope.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ScrollModifierFactory implements Function3<Object, Object, Object, Object> {
    public final ContentElement content;
    public final ItemProvider provider;
    public final ParentScope parentScope;

    public ScrollModifierFactory(ContentElement content, ItemProvider provider, ParentScope parentScope) {
        this.content = content;
        this.provider = provider;
        this.parentScope = parentScope;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        composer.beginGroup(-1525724089);
        Object slot = composer.nextSlot();
        // On first composition the slot is empty, so a new tracker is stored. Later recompositions
        // read back the same instance, which keeps the scroll state between them.
        if (slot == SlotMarkers.EMPTY) {
            slot = new ScrollTracker();
            composer.updateSlot(slot);
        }
        ScrollTracker scrollState = (ScrollTracker) slot;
        UiDefaults defaults = DefaultsRegistry.DEFAULT;
        ContentElement view = content;
        Modifier scrollModifier;
        // With null content only the interaction modifier remains, combined onto the empty
        // modifier.
        if (view == null) {
            scrollModifier = EmptyModifier.INSTANCE;
        } else {
            ViewportModifier viewport = new ViewportModifier(scrollState, view);
            scrollModifier = viewport;
        }
        scrollModifier = scrollModifier.combine(new InteractionModifier(scrollState, null, false, true, null, provider, parentScope));
        composer.endGroup(false);
        return scrollModifier;
    }
}
