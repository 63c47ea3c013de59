// Stand-in for Compose foundation's background(color, shape) modifier; a rectangle after clip(shape) takes the clip's corners.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Object modifier, long color, Object shape) {
        Modifier base = modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY;
        float corner = RoundedShape.cornerDp(shape);
        Clip clip = base.find(Clip.class);
        if (corner == 0f && clip != null) {
            corner = RoundedShape.cornerDp(clip.shape);
        }
        return base.then(new Modifier.Background(color, corner));
    }
}
