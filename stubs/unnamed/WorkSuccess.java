// Stand-in for AndroidX work (ListenableWorker.Result.Success): a worker's run ended well.
package unnamed;

public final class WorkSuccess {
    @Override
    public String toString() {
        return "Success";
    }
}
