// Stand-in for a request's observable state: cancelled/active flags, and a hook told of each change.
package unnamed;

public final class RequestState {
    public boolean cancelled;
    public boolean active;
    public Runnable onChanged;

    public void notifyChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
