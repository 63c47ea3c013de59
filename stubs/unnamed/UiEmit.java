// Stand-in for Compose UI's Layout and leaf composables (Text, Image, TextField...): emits one UiNode through the real composer.
package unnamed;

/** Emits a node the way the files' own layout code does, for the stand-in composables. */
public final class UiEmit {
    private UiEmit() {
    }

    /** Opens a node with the given policy, modifier and content; close it with {@code composer.endGroup(true)}. */
    public static void open(Composer composer, Object policy, Object modifier, Object content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
        NodeUpdater.set(NodeSetters.setModifier, composer, ModifierMaterializer.materialize(composer, modifier));
        NodeUpdater.set(NodeSetters.setContent, composer, content);
    }

    /** A node without children. */
    public static void leaf(Composer composer, Object policy, Object modifier, Object content) {
        open(composer, policy, modifier, content);
        composer.endGroup(true);
    }
}
