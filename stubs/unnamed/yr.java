// Stand-in for Compose foundation's Column measure policy under its short name: a pointer to Columns.
package unnamed;

public final class yr {
    private yr() {
    }

    public static LayoutPolicy a(Object arrangement, Object alignment, Composer composer, int changed) { return Columns.measurePolicy(arrangement, alignment, composer, changed); }
}
