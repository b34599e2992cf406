package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/** A scroll by [delta] pixels that a [ScrollCoordinator] performs. */
class ScrollRequest(@JvmField val delta: Float)

/** Converts dp to pixels with the screen's density. */
class PixelConverter(@JvmField val density: Density) {
    fun toPixels(dp: Float): Float = dp * density.density
}

/**
 * Takes scroll requests from [requests] and performs them one at a time on [scrollState]; [job]
 * is the worker that receives them while it runs.
 */
class ScrollCoordinator(
    @JvmField val scrollState: ScrollableState,
    @JvmField val converter: PixelConverter
) {
    @JvmField
    var job: Job? = null

    @JvmField
    val requests: Channel<ScrollRequest> = Channel(Channel.UNLIMITED)

    companion object {
        /**
         * Scrolls by the request's delta in chunks of at most [chunk] pixels, stopping early when a
         * chunk moves less than [minStep] (the edge is reached).
         */
        @JvmStatic
        fun scrollTo(
            coordinator: ScrollCoordinator,
            state: ScrollableState,
            request: ScrollRequest,
            chunk: Float,
            minStep: Float,
            continuation: Continuation<*>
        ): Any? = callSuspend(continuation) {
            var left = request.delta
            while (abs(left) > 0f) {
                val piece = if (abs(left) > chunk) chunk * sign(left) else left
                val moved = state.scrollBy(piece)
                left -= moved
                if (abs(moved) < minStep && abs(moved) < abs(piece)) break
            }
            Unit
        }
    }
}
