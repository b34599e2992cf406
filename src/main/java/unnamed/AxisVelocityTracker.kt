package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * Compose's one-axis velocity tracker for wheel deltas (each sample is a change, not a position),
 * with the value first and the time second as the wheel logic adds them.
 */
class AxisVelocityTracker {
    private val tracker = VelocityTracker1D(true)

    fun addSample(value: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, value)

    fun computeVelocity(maxVelocity: Float): Float = tracker.calculateVelocity(maxVelocity)
}
