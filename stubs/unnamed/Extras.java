// Stand-in for AndroidX work (WorkerParameters.RuntimeExtras): extra facts handed to a run; none are filled here.
package unnamed;

public final class Extras {
    public final byte kind;

    public Extras(byte kind) {
        this.kind = kind;
    }
}
