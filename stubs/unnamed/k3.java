// Stand-in for Compose UI's DragAndDropEvent under its short name: the platform DragEvent in h.
package unnamed;

public final class k3 {
    public final Object h;

    public k3(Object event) { this.h = event; }
}
