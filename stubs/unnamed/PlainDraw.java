// Stand-in for a Compose draw block that draws only the content (onDrawWithContent { drawContent() }); kind as the caller gives it.
package unnamed;

public final class PlainDraw {
    public final byte kind;

    public PlainDraw(byte kind) {
        this.kind = kind;
    }
}
