/*
 * Animates animatable to zero on a spring of stiffness 400, run sequentially.
 */
package unnamed

private suspend fun AnimationOwner.fadeIn() {
    animatable.animateTo(
        targetValue = 0f,
        animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f),
        sequentialAnimation = true
    )
}
