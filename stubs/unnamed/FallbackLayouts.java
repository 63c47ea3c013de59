// Stand-in for the layout used when only a section's state provider is present: the content in a box with the modifier.
package unnamed;

public final class FallbackLayouts {
    private FallbackLayouts() { }

    public static void layout(Object modifier, Object content, Composer composer, int changed) {
        LocalProviders.layoutWithFirst(modifier, content, composer, changed);
    }
}
