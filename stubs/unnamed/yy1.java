// Stand-in for a Compose material3 colours holder: the container colour when enabled and when disabled (packed Compose colours).
package unnamed;

public final class yy1 {
    public final long containerColor;
    public final long disabledContainerColor;

    public yy1(long containerColor, long disabledContainerColor) {
        this.containerColor = containerColor;
        this.disabledContainerColor = disabledContainerColor;
    }
}
