// Stand-in for kotlinx.coroutines' CancellableContinuation as a shared-flow slot keeps it: the suspended collector.
package unnamed;

public interface SuspendedWaiter extends ResumeHandle {
}
