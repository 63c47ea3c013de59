// Stand-in for a Compose border draw block that fills an outline (a PathOutline or a PathHandle) with a brush.
package unnamed;

public final class OutlineDraw {
    public final Object outline;
    public final SolidBrush brush;
    public final byte kind;

    public OutlineDraw(Object outline, SolidBrush brush, byte kind) {
        this.outline = outline;
        this.brush = brush;
        this.kind = kind;
    }
}
