// Stand-in for Compose runtime's collectAsState under its short name: a pointer to StateUtils.
package unnamed;

public final class lr0 {
    private lr0() {
    }

    public static androidx.compose.runtime.State<Object> l(Object flow, Composer composer) { return StateUtils.collectAsState(flow, composer); }
}
