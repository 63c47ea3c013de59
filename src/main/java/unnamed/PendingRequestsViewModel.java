/*
 * Keeps pending requests in lists under int keys; cancelAll visits every list in the map, cancels
 * each request's job and marks its state cancelled and inactive.
 */
package unnamed;

public final class PendingRequestsViewModel extends ClearableModel {
    public final MutableIntMap requests;

    public PendingRequestsViewModel() {
        MutableIntMap empty = IntMaps.EMPTY;
        this.requests = new MutableIntMap();
    }

    @Override
    public final void cancelAll() {
        IntMap map = this.requests;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Index of the last metadata word visited; each word describes eight slots with one byte
        // each.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = metadata[i2];
                // Skip metadata groups in which no slot is occupied
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // 8 for every group before the last and 7 for the last one, where i2 - length
                    // is 0 and the shifted complement is 1.
                    int slots = 8 - (~(i2 - length) >>> 31);
                    for (int i3 = 0; i3 < slots; i3++) {
                        // A slot byte below 128, with its high bit clear, marks an occupied slot.
                        if ((j & 0xffL) < 128L) {
                            int i4 = (i2 << 3) + i3;
                            int key = keys[i4];
                            ObjectList list = (ObjectList) values[i4];
                            Object[] content = list.content;
                            int size = list.size;
                            for (int i7 = 0; i7 < size; i7++) {
                                PendingRequest request = (PendingRequest) content[i7];
                                Cancellable job = request.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                // Clears the job reference after cancelling, then flags the
                                // listener state and notifies so observers see the cancellation.
                                request.job = null;
                                RequestState state = (RequestState) request.holder.listener;
                                state.cancelled = true;
                                state.active = false;
                                state.notifyChanged();
                            }
                        }
                        // Shifts the next slot's byte into the low position.
                        j >>= 8;
                    }
                    // Only the last group has fewer than eight slots, so this return ends the scan
                    // after it.
                    if (slots != 8) {
                        return;
                    }
                }
                if (i2 == length) {
                    return;
                }
                i2++;
            }
        }
    }
}
