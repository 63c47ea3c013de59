// Stand-in for Compose foundation's Row measure policy (rowMeasurePolicy): a horizontal LinearLayout.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static LayoutPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // The composer and changed flags are ignored here; Compose remembers the policy, keyed on
        // arrangement and alignment.
        return LayoutPolicy.row(alignment instanceof Alignment ? ((Alignment) alignment).gravity : 0,
                arrangement instanceof Arrangement ? ((Arrangement) arrangement).spacingDp : 0f);
    }
}
