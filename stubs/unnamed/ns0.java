// Stand-in for Compose runtime helpers under a short name: w = ChangedFlags.update.
package unnamed;

public final class ns0 {
    private ns0() {
    }

    public static int w(int flags) {
        return ChangedFlags.update(flags);
    }
}
