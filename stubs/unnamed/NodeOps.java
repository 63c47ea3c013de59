// Stand-in for Compose UI's ComposeUiNode companion under the Java screens' name: pointers to the lead's NodeSetters.
package unnamed;

public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = () -> NodeSetters.constructor.invoke();
    public static final NodeSetter SET_POLICY = NodeSetters.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = NodeSetters.setLocalMap;
    public static final HashSetter SET_HASH = (node, hash) -> NodeSetters.setCompositeKeyHash.invoke(node, hash);
    public static final NodeSetter SET_MODIFIER = NodeSetters.setModifier;

    private NodeOps() {
    }
}
