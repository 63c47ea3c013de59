// Stand-in for Compose UI's ComposeUiNode companion: the node constructor and property setters, under each name the files use.
package unnamed;

public final class NodeSetters {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = new NodeSetter((node, value) -> node.measurePolicy = value);
    public static final NodeSetter setLocalMap = new NodeSetter((node, value) -> node.localMap = value);
    public static final NodeSetter setCompositeKeyHash =
            new NodeSetter((node, value) -> node.compositeKeyHash = ((Number) value).intValue());
    public static final NodeSetter onReuse = new NodeSetter((node, value) -> { });
    public static final NodeSetter setModifier =
            new NodeSetter((node, value) -> node.modifier = value instanceof Modifier ? (Modifier) value : Modifier.EMPTY);
    /** The stand-in's own: what a leaf node shows (a NodeContent). */
    public static final NodeSetter setContent = new NodeSetter((node, value) -> node.content = value);

    // The same objects under the names SettingsComposable.java and ComposeFactory.kt use.
    public static final NodeFactory factory = constructor;
    public static final NodeSetter setPolicy = setMeasurePolicy;
    public static final NodeSetter setKeyHash = setCompositeKeyHash;
    public static final NodeSetter keyHashUpdater = onReuse;
    public static final NodeFactory b = constructor;
    public static final NodeSetter c = setModifier;
    public static final NodeSetter d = setLocalMap;
    public static final NodeSetter e = setMeasurePolicy;
    public static final NodeSetter f = setCompositeKeyHash;
    public static final NodeSetter g = onReuse;

    private NodeSetters() {
    }
}
