package unnamed

/** A 2D velocity packed in a Long: x's float bits in the high 32 bits, y's in the low. */
class VelocityValue(@JvmField val packed: Long) {
    companion object {
        /** The component-wise difference a - b of two packed velocities. */
        @JvmStatic
        fun subtract(a: Long, b: Long): Long =
            SharedConstants.packFloats(ScrollLogic.xOf(a) - ScrollLogic.xOf(b), ScrollLogic.yOf(a) - ScrollLogic.yOf(b))
    }
}
