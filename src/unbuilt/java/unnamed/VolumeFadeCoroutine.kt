/*
 * Animates the controller's volume along fadeCurve to 1 when audible or 0 otherwise, then calls
 * onComplete after animateTo returns.
 */
package unnamed

class VolumeFadeCoroutine(
    private val volumeController: VolumeController,
    private val audible: Boolean,
    private val fadeCurve: FadeCurve,
    private val onComplete: CompletionCallback
) {
    suspend fun fadeVolume() {
        val targetVolume = if (audible) 1.0f else 0.0f
        volumeController.animateTo(targetVolume, fadeCurve)
        onComplete()
    }
}
