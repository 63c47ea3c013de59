// Stand-in for a library part, plain: a holder of one value.
package unnamed;

public final class Slot {
    public Object value;
}
