// Stand-in for Compose foundation's MutableInteractionSource: what a component reports its presses and focus to (the View stand-in reports none).
package unnamed;

/**
 * Empty here, unlike Compose's MutableInteractionSource, which emits interactions.
 */
public final class t41 {
}
