package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * A dispatcher that runs work on a supplied executor and can be closed.
 */
public abstract class ExecutorCoroutineDispatcher extends TaskDispatcher implements Closeable, AutoCloseable {
    /**
     * Each subclass supplies the executor that dispatched work runs on.
     */
    public abstract Executor getExecutor();

    // Makes sure the dispatcher key is initialized before this class is used.
    static {
        // Reading the key forces the superclass to finish initialising before this class is used.
        TaskDispatcher.KEY.getClass();
    }
}
