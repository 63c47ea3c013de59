// Stand-in for where a Compose component's defaults live: the one default instance.
package unnamed;

public final class DefaultsRegistry {
    public static final UiDefaults DEFAULT = new UiDefaults();

    private DefaultsRegistry() {
    }
}
