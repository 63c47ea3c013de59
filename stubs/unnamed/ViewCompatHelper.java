// Stand-in for AndroidX core (ViewCompat.performReceiveContent): offers content to a receiving view.
package unnamed;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Returns the part the receiver left, or null when it took everything. */
    public static ContentInfoWrapper performReceiveContent(ReceiverView receiver, ContentInfoWrapper payload) {
        return receiver.onReceiveContent(payload);
    }
}
