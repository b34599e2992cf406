/*
 * Drives one animated float toward the target that matches the latest interaction callback.
 * EventData2 maps to dragTarget, NoOpCallback2 to pressedTarget, HoverCallback to hoverTarget, and
 * anything else to defaultTarget. updateState animates to that target through
 * SuspendFunctions.animateTo. restoreState jumps straight to the target of the last requested
 * callback. previousState records each request, and currentState records the last one settled.
 */
package unnamed

class AnimationStateHolder(
    var defaultTarget: Float,
    var dragTarget: Float,
    var pressedTarget: Float,
    var hoverTarget: Float
) {
    /**
     * Set only in finally blocks, so it changes even when the animation is cancelled or the value
     * already matched.
     */
    var currentState: Callback4? = null
    /**
     * Written before any animation starts, so restoreState sees the latest request even if
     * updateState was interrupted.
     */
    var previousState: Callback4? = null
    val stateFlow: VolumeController = VolumeController(FloatValue(defaultTarget), PairConstants.pairThree)

    suspend fun updateState(target: Callback4) {
        val flow = stateFlow
        val targetValue = when {
            target is EventData2 -> dragTarget
            target is NoOpCallback2 -> pressedTarget
            target is HoverCallback -> hoverTarget
            else -> defaultTarget
        }
        previousState = target
        try {
            val current = flow.valueState.value as FloatValue
            // Skips the animation when the value already equals the target. The finally block
            // still marks target as current.
            if (FloatValue.areEqual(current.value, targetValue)) {
                return
            }
            val previous = currentState
            // Passes the previously settled callback as well as the new one to animateTo.
            SuspendFunctions.animateTo(flow, targetValue, previous, target)
        } finally {
            currentState = target
        }
    }

    suspend fun restoreState() {
        val target = previousState
        val targetValue = when {
            target is EventData2 -> dragTarget
            target is NoOpCallback2 -> pressedTarget
            target is HoverCallback -> hoverTarget
            else -> defaultTarget
        }
        val flow = stateFlow
        val current = flow.valueState.value as FloatValue
        if (FloatValue.areEqual(current.value, targetValue)) {
            return
        }
        try {
            // Snaps the value with no animation. For example, with hoverTarget 0.5 and a
            // HoverCallback stored, the value becomes 0.5 at once.
            flow.snapTo(FloatValue(targetValue))
        } finally {
            currentState = previousState
        }
    }
}
