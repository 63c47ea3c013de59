// Stand-in for Compose UI's font-scale converter table: non-linear converters for font scales of 1.03 and above.
package unnamed;

public final class qf0 {
    /** The font scales that have a converter, ascending. */
    public static final float[] a = {1.15F, 1.3F, 1.5F, 1.8F, 2.0F};

    /** Sp sizes of every converter's points. */
    private static final float[] SP = {8.0F, 10.0F, 12.0F, 14.0F, 18.0F, 20.0F, 24.0F, 30.0F, 100.0F};
    /** How much of the font scale each point takes: small text grows fully, large text less. */
    private static final float[] WEIGHT = {1.0F, 1.0F, 0.95F, 0.9F, 0.85F, 0.8F, 0.75F, 0.7F, 0.5F};

    private static final pf0[] CONVERTERS = new pf0[a.length];

    static {
        for (int i = 0; i < a.length; i++) {
            CONVERTERS[i] = new pf0(SP, dpFor(a[i]));
        }
    }

    private qf0() {
    }

    private static float[] dpFor(float fontScale) {
        float[] dp = new float[SP.length];
        for (int i = 0; i < SP.length; i++) {
            dp[i] = SP[i] * (1.0F + (fontScale - 1.0F) * WEIGHT[i]);
        }
        return dp;
    }

    /**
     * The converter for a font scale: a table entry, one between the two nearest entries, or null above
     * the last entry or below 1.03 (callers then scale linearly).
     */
    public static pf0 a(float fontScale) {
        if (fontScale < 1.03F || fontScale > a[a.length - 1]) {
            return null;
        }
        for (int i = 0; i < a.length; i++) {
            if (fontScale == a[i]) {
                return CONVERTERS[i];
            }
        }
        // This builds a new converter from the weights on every call and caches nothing. Compose
        // instead interpolates between its two nearest tables and caches the result.
        return new pf0(SP, dpFor(fontScale));
    }
}
