package unnamed;

/** Adding the profile broke off with an error. */
public final class LoadFailure extends LoadResult {
    /**
     * One shared instance; it carries no error detail.
     */
    public static final LoadFailure INSTANCE = new LoadFailure();

    private LoadFailure() {
    }
}
