// Stand-in for Compose UI's materializeModifier under the Java screens' name: ModifierMaterializer.materialize.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Object modifier) { return ModifierMaterializer.materialize(composer, modifier); }
}
