package unnamed

/** A channel operation that did not go through (kotlinx.coroutines' ChannelResult failure, boxed). */
open class FailedChannelResult {
    override fun toString(): String = "Failed"
}
