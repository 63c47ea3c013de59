// Stand-in for Compose UI's Modifier companion under the Java screens' name: baseModifier is the empty modifier.
package unnamed;

public final class CoreStatics {
    public static final EmptyModifier baseModifier = EmptyModifier.INSTANCE;

    /** A suspend step of the Modifier companion's owner that no job reaches; it ends at once. */
    public static Object execute(Object state, boolean completed, Object caller, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    private CoreStatics() {
    }
}
