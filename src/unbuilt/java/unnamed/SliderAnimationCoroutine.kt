package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun AnimatedSliderState.animateVolume(
	target: Float,
	spec: AnimationSpecification,
) {
	animatable.animateTo(target, spec)
}

// Runs one step per frame while the scope stays active, using the scale read once at start.
suspend fun CoroutineScope.runSliderLoop(init: FrameAnimationState) {
	val scale = coroutineContext.animationScale()
	while (isActive) {
		// Each pass suspends until the next frame, so cancelling the scope ends the loop at the
		// isActive check.
		kotlin.coroutines.coroutineContext.frameClock().awaitFrame(SeekLambda(init, scale))
	}
}
