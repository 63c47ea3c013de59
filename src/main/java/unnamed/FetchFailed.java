package unnamed;

import java.util.ArrayList;

/** No URL gave a usable profile: the last rejection message and each mirror's result. */
public final class FetchFailed extends FetchResult {
    public final String lastError;
    /**
     * Raw list whose element type is set by whoever builds it; toString prints every entry.
     */
    public final ArrayList errors;

    public FetchFailed(String lastError, ArrayList errors) {
        this.lastError = lastError;
        this.errors = errors;
    }

    @Override
    public String toString() {
        return "FetchFailed(lastError=" + lastError + ", errors=" + errors + ")";
    }
}
