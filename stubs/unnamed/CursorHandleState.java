// Stand-in for Compose foundation's text field cursor handle state: where the cursor handle sits (packed Offset).
package unnamed;

public class CursorHandleState {
    public long position;

    public long handlePosition() {
        return position;
    }
}
