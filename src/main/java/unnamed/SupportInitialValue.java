// The support screen's initial-value lambdas of its saveable state (compiler-made, kind byte): 14 the message text (""), 15 the attach-log flag (false).
package unnamed;

public final class SupportInitialValue implements ih0 {
    private final byte kind;

    public SupportInitialValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Any kind other than 14 yields false; only 14 gives the empty string.
        return States.mutableOf(kind == 14 ? "" : Boolean.FALSE);
    }
}
