package unnamed

/** One velocity tracker per axis of the wheel scrolling (`kind` is the callers' form, 4). */
class VelocityPair(@JvmField val kind: Int) {
    @JvmField
    val xTracker: Any = AxisVelocityTracker()

    @JvmField
    val yTracker: Any = AxisVelocityTracker()
}
