// Stand-in for Compose UI's argument check of a negative line height.
package unnamed;

public final class IllegalStateThrower {
    private IllegalStateThrower() { }

    public static void raise() { throw new IllegalArgumentException("Line height can't be negative"); }
}
