// Stand-in for AndroidX savedstate (SavedStateRegistryController): holds an owner's saved-state registry in `value`.
package unnamed;

public final class StateRegistryController {
    /** SettingsHolder kind 15 over the owner's StateRegistry. */
    public final SettingsHolder value;

    public StateRegistryController(StateOwner owner) {
        this.value = new SettingsHolder(new StateRegistry(owner), (byte) 15);
    }
}
