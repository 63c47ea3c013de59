// Stand-in for Compose foundation's DragGestureNode: its drag events arrive on a real kotlinx Channel (null until dragging starts).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class DragNode {
    public Events channel;

    public static final class Events {
        public final Channel<Object> real = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

        @SuppressWarnings("unchecked")
        public Object receive(Object continuation) { return real.receive((Continuation<Object>) continuation); }
    }
}
