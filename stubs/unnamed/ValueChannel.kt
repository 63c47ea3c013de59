// Stand-in for kotlinx.coroutines: a channel the Kotlin files iterate and poll, handed on to kotlinx.coroutines.channels.Channel.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/** Producers send into [channel]; the files read through [iterator] and [tryReceive]. */
class ValueChannel @JvmOverloads constructor(capacity: Int = Channel.CONFLATED) {
    @JvmField
    val channel: Channel<Any?> = Channel(capacity)

    fun iterator(): ValueIterator = ValueIterator(channel.iterator())

    fun tryReceive(): ChannelResult<Any?> = channel.tryReceive()

    /** The value waiting in the channel now (the latest one when conflated), or null; does not suspend. */
    fun current(): Any? = channel.tryReceive().getOrNull()
}

/** ChannelResult.getOrNull(). */
object ChannelResults {
    fun getOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
