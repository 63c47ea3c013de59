// Stand-in for the content a scrollable viewport shows (what ContentHolder wraps in a ViewportModifier).
package unnamed;

public class ContentElement {
}
