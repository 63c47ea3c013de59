package unnamed;

/**
 * A checked exception, so callers must catch it or declare that they throw it.
 */
public final class CacheException extends Exception {

    /**
     * Constructs a <code>CacheException</code> with <code>null</code>
     * as its detail message.
     */
    public CacheException() {
    }

    /**
     * Constructs a <code>CacheException</code> with the specified
     * detail message. A detail message is a {@code String} that describes
     * this particular exception.
     *
     *@param msg the String that contains a detailed message
     */
    public CacheException(String msg) {
        super(msg);
    }
}
