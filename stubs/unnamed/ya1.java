// Stand-in for Kotlin's NotImplementedError under its short name (the int is the constructor's defaults mask).
package unnamed;

public final class ya1 extends Error {
    public ya1(int defaults) {
        super("An operation is not implemented.");
    }
}
