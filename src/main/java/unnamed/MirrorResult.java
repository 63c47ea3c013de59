package unnamed;

/** What one mirror answered to a profile request. */
public abstract class MirrorResult {
    @Override
    public String toString() {
        // Subclasses without fields print just their class name, e.g. "MirrorNotFound".
        return getClass().getSimpleName();
    }
}
