// Stand-in for Compose UI's TextUnitType equality under the Kotlin files' name: a pointer to cb2.
package unnamed;

public final class TextUnitTypeCheck {
    private TextUnitTypeCheck() { }

    public static boolean matches(long type, long other) { return cb2.a(type, other); }
}
