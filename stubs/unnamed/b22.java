// Stand-in for Compose UI text's SpanStyle as its saver restores it: colour (packed), font size (packed TextUnit), weight.
package unnamed;

public final class b22 {
    public final long color;
    public final long fontSize;
    public final FontWeightValue fontWeight;

    public b22(long color, long fontSize, FontWeightValue fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
