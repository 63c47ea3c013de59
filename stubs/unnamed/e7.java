// Stand-in for Compose UI / foundation / Kotlin helpers under one short name: materializeModifier, selectable, addSuppressed.
package unnamed;

public final class e7 {
    private e7() {
    }

    public static Modifier E(Composer composer, Object modifier) { return ModifierMaterializer.materialize(composer, modifier); }

    public static Modifier R(Object m, Object selected, boolean enabled, Object role, Object onClick) { return Clickables.selectable(m, selected, enabled, role, onClick); }

    public static void g(Throwable target, Throwable suppressed) { kotlin.ExceptionsKt.addSuppressed(target, suppressed); }
}
