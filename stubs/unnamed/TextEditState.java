// Stand-in for Compose foundation's TextFieldState as a change listener reads it: the buffer's current snapshot text.
package unnamed;

public class TextEditState {
    public final Buffer buffer;

    /** The editing buffer, holding its latest snapshot. */
    public static final class Buffer {
        public Snapshot snapshot;

        public Buffer(Snapshot snapshot) {
            this.snapshot = snapshot;
        }
    }

    /** One state of the text. */
    public static final class Snapshot {
        public final ed text;

        public Snapshot(ed text) {
            this.text = text;
        }
    }

    public TextEditState(String text) {
        this.buffer = new Buffer(new Snapshot(new ed(null, text)));
    }
}
