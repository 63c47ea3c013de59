// Stand-in for Compose foundation's AnchoredDraggableState: current value (b), offset (e), last velocity (f), anchors (a()).
package unnamed;

public final class mv0 {
    public final yf1 b;
    public final uf1 e;
    public final uf1 f;
    private final t10 anchors;

    public mv0(Object initialValue, t10 anchors) {
        this.b = new yf1(initialValue, null);
        this.e = new uf1(Float.NaN);
        this.f = new uf1(0.0F);
        this.anchors = anchors;
    }

    public t10 a() {
        return anchors;
    }
}
