// Stand-in for Compose UI/runtime node helpers under the Java files' name: NodeUpdater's calls, and the lookahead root of a node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static void set(Function2<?, ?, Unit> setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Composer composer, Function2<?, ?, Unit> block) {
        NodeUpdater.runUpdate(composer, block);
    }

    public static LookaheadNode rootDelegate(LookaheadNode node) {
        return node.root();
    }
}
