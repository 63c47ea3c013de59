// Stand-in for Compose foundation's LazyListScope / LazyGridScope: collects the item blocks a lazy list's content declares.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LazyScope {
    /** One block: count items, their key function (or null) and their content. */
    static final class Block {
        final int count;
        final Function1<Object, Object> key;
        final Object content;
        final boolean single;

        Block(int count, Function1<Object, Object> key, Object content, boolean single) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.single = single;
        }
    }

    final ArrayList<Block> blocks = new ArrayList<>();

    /** items(count, key, span, contentType, itemContent): itemContent is a Function4 of (item scope, index, composer, changed). */
    @SuppressWarnings("unchecked")
    public void items(int count, Object key, Object span, Object contentType, Object itemContent) {
        // The span and contentType arguments are ignored, whereas Compose reuses item compositions
        // by contentType.
        blocks.add(new Block(count, (Function1<Object, Object>) key, itemContent, false));
    }

    /** item(key, span, contentType, content): content is a Function3 of (item scope, composer, changed). */
    public void item(Object key, Object span, Object contentType, Object content) {
        blocks.add(new Block(1, key == null ? null : index -> key, content, true));
    }
}
