// Stand-in for Compose foundation's offset modifier over an AnchoredDraggableState: the element keeps the state and the offset lambda.
package unnamed;

public final class f70 extends Modifier {
    public final mv0 state;
    public final xh0 offset;

    public f70(mv0 state, xh0 offset) { this.state = state; this.offset = offset; }
}
