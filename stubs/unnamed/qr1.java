// Stand-in for Compose foundation's Row measure policy under its short name: a pointer to RowPolicies.
package unnamed;

public final class qr1 {
    private qr1() {
    }

    public static LayoutPolicy a(Object arrangement, Object alignment, Composer composer, int changed) { return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed); }
}
