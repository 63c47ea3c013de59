// Stand-in for kotlinx.coroutines flow operators under one short name: l is buffer(capacity); r points at the app's angled gradient (ComposerUtils).
package unnamed;

public final class sc1 {
    private sc1() { }

    public static qp l(qp flow, int capacity) { return flow.withCapacity(capacity); }

    public static GradientBrush r(float angleDegrees, long size, java.util.List<?> stops) { return ComposerUtils.linearAtAngle(angleDegrees, size, stops); }
}
