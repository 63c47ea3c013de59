// Stand-in for Compose foundation's LazyItemScope / LazyGridItemScope under its short name: the scope item content runs in.
package unnamed;

public final class dv0 {
    public static final dv0 INSTANCE = new dv0();

    private dv0() {
    }
}
