package unnamed;

/**
 * Never claims any throwable, so no error is handled at this level.
 */
public final class SupervisorJobImpl extends ds0 {
    public SupervisorJobImpl(bs0 parent) {
        super(parent);
    }

    @Override
    public final boolean handles(Throwable throwable) {
        return false;
    }
}
