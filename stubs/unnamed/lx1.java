// Stand-in for Compose UI's SemanticsProperties keys under their short name (keys are named objects).
package unnamed;

public final class lx1 {
    public static final String f = "semantics.f";
    public static final String h = "semantics.h";
    public static final String y = "semantics.y";

    private lx1() {
    }
}
