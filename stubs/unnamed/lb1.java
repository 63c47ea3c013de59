// Stand-in for Compose UI's Offset under its short name: a boxed packed offset (a).
package unnamed;

public final class lb1 {
    public final long a;

    public lb1(long a) {
        this.a = a;
    }
}
