// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop under its short name: a() is this thread's event loop, made on first use.
package unnamed;

public final class hb2 {
    public static final ThreadLocal<ya0> a = new ThreadLocal<>();

    private hb2() { }

    public static ya0 a() {
        ya0 loop = a.get();
        if (loop == null) { loop = new ya0(); a.set(loop); }
        return loop;
    }
}
