package unnamed;

import java.io.IOException;
import java.util.List;

public final class CacheEvictionTask extends QueueTask {

    public final StreamConnection cache;
    public final int key;
    public final byte mode;

    /**
     * Both constructors build tasks that perform identical steps. The list and boolean arguments
     * are not stored.
     */
    public CacheEvictionTask(String string, StreamConnection connection, int i, List list, boolean z) {
        super(string, true);
        this.cache = connection;
        this.key = i;
        this.mode = 0;
    }

    public CacheEvictionTask(String string, StreamConnection connection, int i, List list) {
        super(string, true);
        this.cache = connection;
        this.key = i;
        this.mode = 1;
    }

    @Override
    public final long runOnce() {
        // Resets the stream with code 9, then drops the key from the pending push requests while
        // holding the connection's monitor.
        switch (mode) {
            case 0:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.writer.resetStream(key, 9);
                    synchronized (cache) {
                        cache.currentPushRequests.remove(key);
                    }
                } catch (IOException iOException) {
                }
                // Returns -1 on every path, whether the reset succeeded or failed.
                return -1L;
            default:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.writer.resetStream(key, 9);
                    synchronized (cache) {
                        cache.currentPushRequests.remove(key);
                    }
                } catch (IOException iOException2) {
                }
                return -1L;
        }
    }
}
