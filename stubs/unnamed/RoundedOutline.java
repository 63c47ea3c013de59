// Stand-in for Compose UI's Outline.Rounded.
package unnamed;

public final class RoundedOutline extends ShapeOutline {
    public final RoundedRect rect;

    public RoundedOutline(RoundedRect rect) {
        this.rect = rect;
    }
}
