// Stand-in for Compose animation's TweenSpec under its short name: duration and delay in ms, and the easing.
package unnamed;

public final class ne2 implements FiniteSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final k80 easing;

    public ne2(int durationMillis, int delayMillis, k80 easing) { this.durationMillis = durationMillis; this.delayMillis = delayMillis; this.easing = easing; }

    public float fraction(long playTimeMillis) {
        float t = durationMillis == 0 ? 1f : Math.max(0f, Math.min(1f, (playTimeMillis - delayMillis) / (float) durationMillis));
        return easing.a(t);
    }
}
