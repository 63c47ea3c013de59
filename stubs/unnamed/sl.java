// Stand-in for Compose foundation's BoxScopeInstance under its short name: align(modifier, alignment).
package unnamed;

public final class sl {
    public static final sl a = new sl();

    private sl() {
    }

    public Modifier a(Object modifier, Object alignment) { return LayoutModifiers.align(modifier, alignment); }
}
