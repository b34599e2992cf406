package unnamed

/**
 * One mouse-wheel scroll: the packed (x, y) offset, the time of the event, and whether it is
 * applied at once instead of animated. Two deltas merge into their sum, at the later time.
 */
class WheelDelta(@JvmField val offset: Long, @JvmField val timeMillis: Long, @JvmField val immediate: Boolean) {
    fun merge(other: WheelDelta): WheelDelta = WheelDelta(
        SharedConstants.packFloats(
            ScrollLogic.xOf(offset) + ScrollLogic.xOf(other.offset),
            ScrollLogic.yOf(offset) + ScrollLogic.yOf(other.offset)
        ),
        Math.max(timeMillis, other.timeMillis),
        immediate || other.immediate
    )
}
