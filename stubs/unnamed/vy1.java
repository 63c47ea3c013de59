// Stand-in for Compose UI's Shadow: colour (packed), offset (packed Offset), blur radius; d is no shadow.
package unnamed;

public final class vy1 {
    public static final vy1 d = new vy1(16L, 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public vy1(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
