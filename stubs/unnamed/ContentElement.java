// Stand-in for the content a scrollable viewport shows (what ScrollModifierFactory wraps in a ViewportModifier).
package unnamed;

public class ContentElement {
}
