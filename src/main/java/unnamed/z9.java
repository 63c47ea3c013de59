// A constant object of the app's ComposeFactory (Kotlin-compiled, kind byte): a plain marker holding its kind.
package unnamed;

public final class z9 {
    public final byte kind;

    /**
     * equals is not overridden, so two markers of the same kind are still different objects.
     */
    public z9(byte kind) { this.kind = kind; }
}
