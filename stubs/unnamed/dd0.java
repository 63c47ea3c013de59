// Stand-in for a Kotlin-compiled marker object of collectLatest under its short name.
package unnamed;

public final class dd0 {
    public static final dd0 a = new dd0();

    private dd0() { }
}
