// Stand-in for Compose foundation's LazyColumn / LazyVerticalGrid: composes every item into one scrolling column node (a ScrollView).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyLists {
    private static final NodeContent.Scrolling SCROLLING = new NodeContent.Scrolling();

    private LazyLists() {
    }

    /** rememberLazyListState / rememberLazyGridState. */
    public static yw0 rememberState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.INSTANCE) {
            state = new yw0();
            composer.updateRememberedValue(state);
        }
        return (yw0) state;
    }

    /** The lazy list: content (a Function1 of the LazyScope) declares the items; each is keyed by its key or index. */
    @SuppressWarnings("unchecked")
    public static void column(Object modifier, Object state, Object arrangement, Object content, Composer composer) {
        LazyScope scope = new LazyScope();
        ((Function1<Object, Object>) content).invoke(scope);
        UiEmit.open(composer, Columns.measurePolicy(arrangement, Alignments.start, composer, 0), modifier, SCROLLING);
        int index = 0;
        for (LazyScope.Block block : scope.blocks) {
            for (int i = 0; i < block.count; i++, index++) {
                composer.S(-1041925520, 0, block.key != null ? block.key.invoke(i) : index, null);
                if (block.single) {
                    ((Function3<Object, Object, Object, Object>) block.content).invoke(dv0.INSTANCE, composer, 0);
                } else {
                    ((Function4<Object, Object, Object, Object, Object>) block.content).invoke(dv0.INSTANCE, i, composer, 0);
                }
                composer.endGroup(false);
            }
        }
        composer.endGroup(true);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Object modifier) {
        UiEmit.leaf(composer, Boxes.boxPolicy(Alignments.topStart, false), modifier, null);
    }
}
