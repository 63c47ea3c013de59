// Stand-in for Compose UI's clip(shape) modifier under the Java screens' name, and the settings rows' default trailing chevron.
package unnamed;

public final class UiHelpers {
    /** The default trailing content of a settings row: the chevron (xq0.a). */
    public static final ContentLambda defaultTrailing = xq0.a;

    private UiHelpers() {
    }

    public static Modifier clip(Object modifier, Object shape) {
        return (modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY).then(new Clip(shape));
    }
}
