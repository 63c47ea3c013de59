package unnamed;

/** VpnManager's UI actions as callable references name their owner (also VpnSettings): VpnActions. */
public interface VpnController extends VpnActions {
}
