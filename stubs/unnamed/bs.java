// Stand-in for Compose foundation's ColumnScopeInstance under its short name.
package unnamed;

public final class bs extends ColumnContentScope {
    public static final bs a = new bs();

    private bs() {
    }
}
