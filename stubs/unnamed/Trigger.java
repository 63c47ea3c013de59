// Stand-in for a callback fired on an event (a Runnable under another name).
package unnamed;

public class Trigger {
    private final Runnable action;

    public Trigger(Runnable action) {
        this.action = action;
    }

    public void fire() {
        action.run();
    }
}
