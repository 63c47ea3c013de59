// Stand-in for Compose UI's scroll-capture callback: the View stand-in captures the requested area as it is.
package unnamed;

public class ScrollCaptureHandler {
    public Object onImageRequest(Object session, IntRect area, Object continuation) { return area; }
}
