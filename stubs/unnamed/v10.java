// Stand-in for kotlinx.coroutines' DefaultDelay under its short name: a daemon timer thread resumes delayed continuations.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class v10 implements v20 {
    public static final v10 a = new v10();

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DefaultDelay");
        thread.setDaemon(true);
        return thread;
    });

    private v10() { }

    @Override
    public void m(long timeMillis, po continuation) { timer.schedule(() -> continuation.resumeWith(kotlin.Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS); }
}
