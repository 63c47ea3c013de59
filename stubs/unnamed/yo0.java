// Stand-in for Compose UI's precondition helpers: failing checks throw with the given message.
package unnamed;

public final class yo0 {
    private yo0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
