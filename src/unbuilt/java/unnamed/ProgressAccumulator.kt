/*
 * Adds each progress delta, passed through mapper, to a running float total that starts at zero.
 */
package unnamed

class ProgressAccumulator(
    private val index: Int,
    private val mapper: PlaybackRateSetter,
) {
  var total = 0f

  suspend fun addProgress(deltaSeconds: Float) {
    total += mapper.invoke(deltaSeconds).toFloat()
  }
}
