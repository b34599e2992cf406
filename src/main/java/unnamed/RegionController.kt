package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation

/**
 * A floating action button's elevation as its interactions move it (Material 3's elevation
 * animatable), in dp: [x1] at rest, [y1] pressed, [x2] hovered, [y2] focused. [handle] animates
 * to the elevation of the newest interaction; [refresh] snaps to the current one after the
 * elevations changed. Both are in the compiled form (continuation last).
 */
class RegionController(
    @JvmField var x1: Float,
    @JvmField var y1: Float,
    @JvmField var x2: Float,
    @JvmField var y2: Float,
) {
    val animatable = Animatable(x1)
    private var target: Interaction? = null

    private fun elevationOf(interaction: Interaction?): Float = when (interaction) {
        is PressInteraction.Press -> y1
        is HoverInteraction.Enter -> x2
        is FocusInteraction.Focus -> y2
        else -> x1
    }

    fun refresh(continuation: Continuation<*>): Any? = callSuspend(continuation) {
        animatable.snapTo(elevationOf(target))
    }

    fun handle(event: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        val interaction = event as Interaction?
        target = interaction
        animatable.animateTo(elevationOf(interaction), tween(durationMillis = 150))
    }
}

/** The four elevations of a floating action button (rest, pressed, hovered, focused), in dp. */
data class Region(val x1: Float, val y1: Float, val x2: Float, val y2: Float)

/** An interaction that moves a button's elevation. */
typealias RegionEvent = Interaction

/** The elevation animatable as the button's interaction collector hands interactions to it. */
typealias InteractionEffectNode = RegionController

/** The elevation animatable as the button's interaction collection is launched with it. */
typealias InteractionState = RegionController
