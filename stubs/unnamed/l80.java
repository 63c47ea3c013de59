// Stand-in for Compose animation's FastOutSlowInEasing under its short name: the cubic Bezier (0.4, 0, 0.2, 1).
package unnamed;

public final class l80 implements k80 {
    public static final l80 a = new l80(0.4f, 0f, 0.2f, 1f);

    private final float a1, b1, c1, d1;

    public l80(float a, float b, float c, float d) {
        this.a1 = a;
        this.b1 = b;
        this.c1 = c;
        this.d1 = d;
    }

    private static float bezier(float p1, float p2, float t) { float u = 1f - t; return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t; }

    @Override
    public float a(float fraction) {
        if (fraction <= 0f || fraction >= 1f) { return fraction; }
        float lo = 0f, hi = 1f, t = fraction;
        // Finds t by 30 bisection steps, so the result only approximates the exact curve value.
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2f;
            if (bezier(a1, c1, t) < fraction) {
                lo = t;
            } else { hi = t; }
        }
        return bezier(b1, d1, t);
    }
}
