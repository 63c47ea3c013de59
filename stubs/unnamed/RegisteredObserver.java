// Stand-in for an observer an effect registers and its disposer removes: runs the removal it was given.
package unnamed;

public class RegisteredObserver {
    private final Runnable removal;

    public RegisteredObserver(Runnable removal) {
        this.removal = removal;
    }

    public void unregister() {
        removal.run();
    }
}
