// Stand-in for Compose UI's semantics modifier under its short name: a pointer to Semantics.
package unnamed;

public final class ex1 {
    private ex1() {
    }

    public static Modifier a(Object m, Object block) { return Semantics.semantics(m, block); }
}
