// Stand-in for material3's Surface as BottomSheetContent calls it: composes the content in place.
package unnamed;

public final class ContentHost {
    private ContentHost() {
    }

    /**
     * Unlike material3's Surface, this draws no shape, color or elevation; the content just runs.
     */
    @SuppressWarnings("unchecked")
    public static void show(Object content, Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}
