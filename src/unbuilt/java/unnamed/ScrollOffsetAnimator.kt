/*
 * Runs a fling through the handler, then checks the pager's offset fraction. If a tiny leftover
 * offset remains, the pager is scrolled to its current index with a zero offset. The fling's
 * consumed value is returned in both cases.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

internal class ScrollOffsetAnimator(
	private val animatable: FlingHandler,
	private val sliderState: PageSliderState
) : FloatAnimationSource {
	override suspend fun animate(
		initialValue: Event,
		targetValue: Float
	): Float {
		val consumed = animatable.fling(initialValue, targetValue, EventAction(this, 17, initialValue))
		// Only a tiny non-zero leftover offset gets snapped back to the current index.
		if (sliderState.offsetFraction() == 0F || !(sliderState.offsetFraction().absoluteValue < 0.001)) return consumed
		val dragOffset = sliderState.currentIndex()
		// When a scroll request is pending, a pager step is launched in the layout scope before
		// the snap.
		if (sliderState.scrollRequests.isPending()) sliderState.layoutInfo.value.scope.launch(block = PagerStepLambda(sliderState, null, 2))
		sliderState.scrollToIndex(dragOffset, 0F, false)
		return consumed
	}
}
