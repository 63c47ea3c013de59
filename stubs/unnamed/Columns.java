// Stand-in for Compose foundation's Column measure policy (columnMeasurePolicy): a vertical LinearLayout.
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.column(alignment instanceof Alignment ? ((Alignment) alignment).gravity : 0,
                arrangement instanceof Arrangement ? ((Arrangement) arrangement).spacingDp : 0f);
    }
}
