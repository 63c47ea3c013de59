// Stand-in for a listener an effect registers and its disposer removes: runs the removal it was given.
package unnamed;

public class RegisteredListener {
    private final Runnable removal;

    public RegisteredListener(Runnable removal) {
        this.removal = removal;
    }

    public void unregister() {
        removal.run();
    }
}
