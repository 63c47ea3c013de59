// Stand-in for Kotlin's Ref.ObjectRef: one mutable value a lambda shares.
package unnamed;

public final class Holder {
    public Object value;
}
