// Stand-in for a receiver an effect registers and its disposer removes: runs the removal it was given.
package unnamed;

public class RegisteredReceiver {
    private final Runnable removal;

    public RegisteredReceiver(Runnable removal) {
        this.removal = removal;
    }

    public void unregister() {
        removal.run();
    }
}
