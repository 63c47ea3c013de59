// Stand-in for the kind of node a layout emits (only the default layout node here).
package unnamed;

public enum NodeKind {
    DEFAULT
}
