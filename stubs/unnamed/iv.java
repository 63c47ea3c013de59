// Stand-in for kotlinx.coroutines' field offset of a segment's next link under its short name (the link yg.a reads and swaps).
package unnamed;

public final class iv {
    public static final long a = 0L;

    private iv() { }
}
