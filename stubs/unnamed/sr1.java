// Stand-in for Compose foundation's RowScopeInstance under its short name: sr1.a the scope, sr1.a() its weight(1f) modifier.
package unnamed;

public final class sr1 {
    public static final sr1 a = new sr1();

    private sr1() {
    }

    public static Modifier a() { return LayoutModifiers.weight(1f); }
}
