// Stand-in for kotlinx.coroutines' CompletedExceptionally under its short name: the failure cause in a.
package unnamed;

public final class qs {
    public final Throwable a;

    public qs(Throwable cause) { this.a = cause; }
}
