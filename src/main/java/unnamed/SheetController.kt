package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation

/**
 * A sheet that slides by [offset] and shows while [visibility] is true; hiding it animates the
 * offset away and then clears the visibility.
 */
class SheetController {
    @JvmField
    val offset: SheetOffset = SheetOffset()

    @JvmField
    val visibility: SheetVisibility = SheetVisibility()
}

/** A sheet's offset in pixels, animated with Compose's Animatable. */
class SheetOffset {
    private val animatable = Animatable(0f)

    val current: Float get() = animatable.value

    /** Animates the offset to [target]; compiled suspend form (COROUTINE_SUSPENDED or Unit back). */
    fun animateTo(target: Float, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            animatable.animateTo(target)
            Unit
        }
}

/** Whether a sheet shows, as Compose state. */
class SheetVisibility {
    @JvmField
    val state: MutableValueState = MutableValueState(true)
}
