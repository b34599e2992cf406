/*
 * Runs a target animation on a snapshot of the controller's internal state and reports how it
 * ended. The owner first gets the start velocity, the target and the running flag, then frames
 * flow through a callback that may set a shared flag. endAnimation runs on both normal and
 * cancelled exits.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun forceStateCollect(
    owner: VolumeController,
    input: Any?,
    align: TargetAnimation,
    startFraction: Long,
): AnimationResult = try {
    owner.internalState.velocity = owner.converter.toVector.invoke(input) as VelocityVector
    owner.targetState.setValue(align.targetValue)
    owner.runningState.setValue(true)

    val current = owner.internalState
    val state = owner.internalState.valueState.getValue()
    val velocityCopy = copyVector(current.velocity)
    val lastFrame = current.lastFrameTime
    val running = current.running
    // the copy starts without a finish time
    val endState = AnimationState(current.converter, state, velocityCopy, lastFrame, Long.MIN_VALUE, running)

    val max = FlagRef()

    val frameCallback = AnimationFrameCallback(owner, endState, max, 1)
    runAnimation(endState, align, startFraction, frameCallback)

    // The flag shared with the callback decides the reason, and a set flag means BoundReached.
    val reason = if (max.isSet) CompletionReason.BoundReached else CompletionReason.Finished
    owner.endAnimation()
    AnimationResult(endState, reason)
} catch (e: CancellationException) {
    owner.endAnimation()
    throw e
}
