// Stand-in for Compose foundation's DragEvent (base of DragDelta, DragStopped, DragCancelled).
package unnamed;

public class DragEvent {
}
