// Stand-in for Compose foundation's rememberLazyGridState under its short name: a pointer to LazyLists.
package unnamed;

public final class ax0 {
    private ax0() {
    }

    public static yw0 a(Composer composer) { return LazyLists.rememberState(composer); }
}
