/*
 * Queue task that resets one stream on a connection and then removes its id from the connection's
 * pending push requests. Both constructors record only the connection and stream id and ignore the
 * list and flag. They differ only in the mode byte, and runOnce performs the same work for either
 * mode. IOExceptions are swallowed, and runOnce returns -1 in both branches.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class PushStreamResetTask extends QueueTask {

    public final StreamConnection connection;
    public final int streamId;
    public final byte mode;

    public PushStreamResetTask(String string, StreamConnection connection, int i, List list, boolean z) {
        super(string, true);
        this.connection = connection;
        this.streamId = i;
        this.mode = 0;
    }

    public PushStreamResetTask(String string, StreamConnection connection, int i, List list) {
        super(string, true);
        this.connection = connection;
        this.streamId = i;
        this.mode = 1;
    }

    @Override
    public final long runOnce() {
        // Resets the stream with code 9, then drops the stream from the pending push requests while
        // holding the connection's monitor.
        switch (mode) {
            // Mode 0 comes from the five-argument constructor and mode 1 from the four-argument
            // one; the two branches are identical.
            case 0:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // If the reset throws IOException, the removal below is skipped and the stream
                    // id stays in currentPushRequests.
                    connection.writer.resetStream(streamId, 9);
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException iOException) {
                }
                return -1L;
            default:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(streamId, 9);
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException iOException2) {
                }
                return -1L;
        }
    }
}
