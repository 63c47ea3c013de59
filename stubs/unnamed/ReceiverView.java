// Stand-in for AndroidX core (OnReceiveContentViewBehavior): a view that takes pasted or committed content.
package unnamed;

public interface ReceiverView {
    /** Returns what was not used, or null when all of it was taken. */
    ContentInfoWrapper onReceiveContent(ContentInfoWrapper payload);
}
