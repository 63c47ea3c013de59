// Stand-in for Compose foundation's DragEvent.DragDelta: the packed offset moved.
package unnamed;

public final class DragDelta extends DragEvent {
    public final long delta;

    public DragDelta(long delta) { this.delta = delta; }
}
