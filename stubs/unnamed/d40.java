// Stand-in for kotlinx.coroutines' DiagnosticCoroutineContextException under its short name: names the failed coroutine's context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class d40 extends RuntimeException {
    public d40(CoroutineContext context) { super(context.toString()); }

    @Override
    public synchronized Throwable fillInStackTrace() { setStackTrace(new StackTraceElement[0]); return this; }
}
