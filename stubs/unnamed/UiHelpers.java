// Stand-in for Compose UI's clip(shape) modifier under the Java screens' name.
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static Modifier clip(Object modifier, Object shape) {
        return (modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY).then(new Clip(shape));
    }
}
