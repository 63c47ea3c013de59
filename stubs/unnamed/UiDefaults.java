// Stand-in for a Compose component's defaults holder (what DefaultsRegistry.DEFAULT gives).
package unnamed;

public final class UiDefaults {
}
