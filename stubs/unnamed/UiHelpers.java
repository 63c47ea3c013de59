// Stand-in for Compose UI's clip(shape) modifier under the Java screens' name; defaultTrailing points at the app's trailing chevron (Components).
package unnamed;

public final class UiHelpers {
    public static final ContentLambda defaultTrailing = Components.trailingChevron;

    private UiHelpers() {
    }

    public static Modifier clip(Object modifier, Object shape) {
        return (modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY).then(new Clip(shape));
    }
}
