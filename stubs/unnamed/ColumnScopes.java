// Stand-in for Compose foundation's ColumnScopeInstance under BottomSheetContent's name: the same bs.a.
package unnamed;

public final class ColumnScopes {
    public static final bs INSTANCE = bs.a;

    private ColumnScopes() {
    }
}
