// Stand-in for kotlinx.coroutines (a cancellable job as the request list sees it).
package unnamed;

public interface Cancellable {
    void cancel();
}
