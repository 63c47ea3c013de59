// The app's result callback with no receiver (kind byte): kind 27 takes the notification-permission
// answer, which needs no further step (notifications are then simply shown or not).
package unnamed;

public final class StaticCallback implements ActivityResultCallback {
    public final byte kind;

    public StaticCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
