// Stand-in for Compose foundation's semantics key of selection handle info.
package unnamed;

public final class HandleInfoKeys {
    public static final String KEY = "SelectionHandleInfo";

    private HandleInfoKeys() {
    }
}
