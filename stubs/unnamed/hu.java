// Stand-in for Compose UI's ComposeUiNode companion under its short name: the same node constructor and setters as NodeSetters.
package unnamed;

public final class hu {
    public static final NodeFactory b = NodeSetters.constructor;
    public static final NodeSetter c = NodeSetters.setModifier;
    public static final NodeSetter d = NodeSetters.setLocalMap;
    public static final NodeSetter e = NodeSetters.setMeasurePolicy;
    public static final NodeSetter f = NodeSetters.setCompositeKeyHash;
    public static final NodeSetter g = NodeSetters.onReuse;

    private hu() {
    }
}
