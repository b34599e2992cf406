package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation

/**
 * A Float value that animates (Compose's Animatable), with its animateTo in the compiled form that
 * the lambdas call: the value, the target, the animation spec (null: a spring), the continuation,
 * and the mask of defaulted arguments.
 */
class ToggleOption(initialValue: Float) {
    @JvmField
    val animatable = Animatable(initialValue)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun animateTo(option: ToggleOption?, targetValue: Float, spec: Any?, continuation: Continuation<*>, mask: Int): Any? =
            callSuspend(continuation) {
                option!!.animatable.animateTo(targetValue, (spec as? AnimationSpec<Float>) ?: spring())
            }
    }
}
