// Stand-in for kotlinx.coroutines: the Delay of a dispatcher (delay / timeouts), extending kotlinx.coroutines.Delay.
package unnamed;

import kotlinx.coroutines.Delay;

public interface StateHolder2 extends Delay {
}
