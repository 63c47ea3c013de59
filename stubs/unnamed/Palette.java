// Stand-in for a material3 colour scheme as a surface reads it: the surface colour and the tint laid over raised surfaces (packed colours).
package unnamed;

public final class Palette {
    public final long surface;
    public final long tint;

    public Palette(long surface, long tint) {
        this.surface = surface;
        this.tint = tint;
    }
}
