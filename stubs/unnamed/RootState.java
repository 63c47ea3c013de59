// Stand-in for Compose UI's owner root state (SettingsHolder kind 0), plain: the root node it belongs to.
package unnamed;

public final class RootState {
    public final UiNode root;

    public RootState(UiNode root) {
        this.root = root;
    }
}
