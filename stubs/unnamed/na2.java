// Stand-in for Compose UI text's TextLinkStyles: the span styles of a link normally and when focused, hovered, pressed.
package unnamed;

public final class na2 {
    public final b22 style;
    public final b22 focusedStyle;
    public final b22 hoveredStyle;
    public final b22 pressedStyle;

    public na2(b22 style, b22 focusedStyle, b22 hoveredStyle, b22 pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
