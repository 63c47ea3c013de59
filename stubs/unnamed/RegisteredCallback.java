// Stand-in for a callback an effect registers and its disposer removes: runs the removal it was given.
package unnamed;

public class RegisteredCallback {
    private final Runnable removal;

    public RegisteredCallback(Runnable removal) {
        this.removal = removal;
    }

    public void unregister() {
        removal.run();
    }
}
