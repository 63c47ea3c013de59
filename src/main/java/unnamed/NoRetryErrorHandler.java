package unnamed;

/**
 * Never claims any throwable, so no error is handled at this level.
 */
public final class NoRetryErrorHandler extends ds0 {
    public NoRetryErrorHandler(bs0 parent) {
        super(parent);
    }

    @Override
    public final boolean handles(Throwable throwable) {
        return false;
    }
}
