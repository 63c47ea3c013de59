// Stand-in for kotlinx.coroutines: a channel iterator whose hasNext takes its continuation, handed on to kotlinx.coroutines.channels.ChannelIterator.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

public final class ValueIterator {
    public final ChannelIterator<Object> iterator;

    public ValueIterator(ChannelIterator<Object> iterator) {
        this.iterator = iterator;
    }

    /** The continuation is typed Object: Kotlin would read a trailing Continuation parameter as a suspend function. */
    @SuppressWarnings("unchecked")
    public Object hasNext(Object continuation) {
        return iterator.hasNext((Continuation<? super Boolean>) continuation);
    }

    public Object next() {
        return iterator.next();
    }
}
