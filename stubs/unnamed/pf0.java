// Stand-in for Compose UI's font-scale converter: a piecewise-linear table between sp sizes and dp sizes.
package unnamed;

public final class pf0 {
    private final float[] sp;
    private final float[] dp;

    /** Both arrays ascend and have the same length (at least two points). */
    public pf0(float[] sp, float[] dp) {
        this.sp = sp;
        this.dp = dp;
    }

    /** Dp size to sp size. */
    public float a(float dpValue) {
        return map(dpValue, this.dp, this.sp);
    }

    /** Sp size to dp size. */
    public float b(float spValue) {
        return map(spValue, this.sp, this.dp);
    }

    /** Linear between the two nearest points; beyond the ends, the end point's ratio. */
    private static float map(float value, float[] from, float[] to) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int last = from.length - 1;
        if (magnitude <= from[0]) {
            return sign * magnitude * (to[0] / from[0]);
        }
        if (magnitude >= from[last]) {
            return sign * magnitude * (to[last] / from[last]);
        }
        int i = 1;
        while (from[i] < magnitude) {
            i++;
        }
        float t = (magnitude - from[i - 1]) / (from[i] - from[i - 1]);
        return sign * (to[i - 1] + t * (to[i] - to[i - 1]));
    }
}
