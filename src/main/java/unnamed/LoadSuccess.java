/*
 * The add ran to its end; value holds the refusal reason, or null when the profile was added.
 */
package unnamed;

public final class LoadSuccess extends LoadResult {
    public final Object value;

    public LoadSuccess(Object value) {
        this.value = value;
    }
}
