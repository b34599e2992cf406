package unnamed

/** Takes the next element of the channel without waiting, or null when none is there. */
class ChannelPoll(@JvmField val kind: Int, private val channel: EventChannel) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}
