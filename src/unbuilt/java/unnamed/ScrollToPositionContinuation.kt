/*
 * Scrolls a list to an item index with animation. When the target is far off screen, the list
 * first snaps to about one screenful away from it, which keeps the animated distance short.
 */
package unnamed

import kotlin.math.abs

class ScrollToPositionContinuation(
    private val state: ListScrollState,
    private val position: Int,
    private val offset: Float,
    private val animationSpec: ScrollAnimationSpec,
) {

    suspend operator fun invoke(scope: ListScrollScope) {
        val helper = ScrollHelper(scope, state, 1)
        ScrollStartLambda(4, state).invoke(helper, position)
        val forward = position > state.firstVisibleIndex
        val visibleCount = helper.lastVisibleIndex() - state.firstVisibleIndex + 1
        // Jump close to the target first when it is off screen and at least 3 items away
        if ((forward && position > helper.lastVisibleIndex() || !forward && position < state.firstVisibleIndex) &&
            abs(position - state.firstVisibleIndex) >= 3
        ) {
            var jumpIndex = state.firstVisibleIndex
            if (forward) {
                // Going forward, land one screenful before the target and never move backward. For
                // example, first 0, 5 visible and position 20 give 15.
                val candidate = position - visibleCount
                if (candidate >= jumpIndex) {
                    jumpIndex = candidate
                }
            } else {
                // Going backward, land one screenful after the target. For example, first 30, 5
                // visible and position 10 give 15.
                val candidate = visibleCount + position
                if (candidate <= jumpIndex) {
                    jumpIndex = candidate
                }
            }
            helper.snapToIndex(jumpIndex)
        }
        // The remaining distance plus the requested offset is animated frame by frame through
        // ScrollFrameLambda.
        val distance = helper.distanceTo(position) + offset
        ScrollAnimations.animateDistance(distance, animationSpec, ScrollFrameLambda(FloatHolder(), 12, helper))
    }
}
