/*
 * Animates the volume controller's alpha along the given curve, to 1.0 when visible and to 0.8
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AlphaAnimator(
    private val controller: VolumeController,
    private val visible: Boolean,
    private val curve: FadeCurve,
) {

    private suspend fun run(scope: CoroutineScope) {
        controller.volumeControllerAnimateAlpha(
            if (visible) 1.0f else 0.8f,
            curve
        )
    }
}
