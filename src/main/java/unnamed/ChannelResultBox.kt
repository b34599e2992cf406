package unnamed

/** A channel operation's result as the compiled code boxes it: Unit, or a [FailedChannelResult]. */
class ChannelResultBox(@JvmField val holder: Any?) {
    val isSuccess: Boolean get() = holder !is FailedChannelResult

    override fun toString(): String = if (holder is ClosedChannelResult) holder.toString() else if (isSuccess) "Value($holder)" else "Failed"
}
