// Stand-in for Compose UI (popup window defaults): the shared WindowDefault.
package unnamed;

public final class WindowDefaults {
    public static final WindowDefault value = new WindowDefault();

    private WindowDefaults() {
    }
}
