package unnamed;

/** VpnManager's UI actions as the settings rows' references name their owner: VpnActions. */
public interface VpnSettings extends VpnActions {
}
