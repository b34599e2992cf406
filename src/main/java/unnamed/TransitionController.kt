package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation

/** The value a [TransitionController] animates to. */
class TransitionTarget(@JvmField val value: Float)

/** Animates a transition's progress to a target value. */
class TransitionController(initial: Float) {
    @JvmField
    val progress: Animatable<Float, *> = Animatable(initial)

    companion object {
        /** Animates to the target's value (the defaults mask is not read); compiled suspend form. */
        @JvmStatic
        fun animateTo(controller: TransitionController, target: TransitionTarget, mask: Int, continuation: Continuation<*>): Any? =
            callSuspend(continuation) {
                controller.progress.animateTo(target.value)
                Unit
            }
    }
}
