package unnamed

/** A channel operation refused because the channel is closed; [cause] is what closed it (none: closed normally). */
class ClosedChannelResult(@JvmField val cause: Throwable?) : FailedChannelResult() {
    override fun equals(other: Any?): Boolean = other is ClosedChannelResult && cause == other.cause

    override fun hashCode(): Int = cause?.hashCode() ?: 0

    override fun toString(): String = "Closed($cause)"
}
