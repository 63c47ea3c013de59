// Stand-in for Compose runtime's currentCompositeKeyHash: the composer's compound key hash.
package unnamed;

public final class Hashes {
    private Hashes() {
    }

    public static int currentHash(Composer composer) {
        return (int) composer.real.getCompoundKeyHash();
    }
}
