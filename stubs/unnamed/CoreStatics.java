// Stand-in for Compose UI's Modifier companion under the Java screens' name: baseModifier is the empty modifier.
package unnamed;

public final class CoreStatics {
    public static final EmptyModifier baseModifier = EmptyModifier.INSTANCE;

    private CoreStatics() {
    }
}
