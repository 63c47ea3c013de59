// Stand-in for Compose foundation's Box: its measure policy (a FrameLayout with the content alignment) and the empty Box(modifier).
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    /** rememberBoxMeasurePolicy / maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment instanceof Alignment ? ((Alignment) alignment).gravity : 0);
    }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content: one empty node. */
    public static void box(Object modifier, Composer composer, int changed) {
        UiEmit.leaf(composer, boxPolicy(Alignments.topStart, false), modifier, null);
    }
}
