// Stand-in for a Kotlin-compiled constant object (kind byte) of ComposeFactory: a plain marker holding its kind.
package unnamed;

public final class z9 {
    public final byte kind;

    public z9(byte kind) { this.kind = kind; }
}
