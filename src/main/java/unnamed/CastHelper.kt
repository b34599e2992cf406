package unnamed

import com.google.android.gms.cast.framework.CastContext

/**
 * A screen's view of the cast framework: the cast state of its cast context (CastState: 1 when no
 * device is around), which the episode page and the player read to show or hide casting.
 */
class CastHelper(private val castContext: CastContext) {
    fun castState(): Int = castContext.castState

    fun currentCastState(): Int = castContext.castState
}
