// Stand-in for Compose foundation's RowScopeInstance under the Kotlin files' name: the same object as sr1.a.
package unnamed;

public final class RowScopeImpl {
    public static final sr1 INSTANCE = sr1.a;

    private RowScopeImpl() { }
}
