// Stand-in for Compose foundation's Box under its short name: pointers to Boxes.
package unnamed;

public final class nl {
    private nl() {
    }

    public static LayoutPolicy c(Object alignment, boolean propagateMinConstraints) { return Boxes.boxPolicy(alignment, propagateMinConstraints); }

    public static void a(Object modifier, Composer composer, int changed) { Boxes.box(modifier, composer, changed); }
}
