/*
 * Pairs an atomic reference, initially null, with an event signal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference current = new AtomicReference(null);
    public final EventSignal signal = new EventSignal();
}
