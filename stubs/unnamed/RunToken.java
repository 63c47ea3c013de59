// Stand-in for AndroidX work (StartStopToken): stands for one run of a piece of work.
package unnamed;

public final class RunToken {
    public final WorkId id;

    public RunToken(WorkId id) {
        this.id = id;
    }
}
