package unnamed

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

/**
 * One frame of Compose's infinite transition, as its run loop (ResumableTask kind 6) hands it to
 * the frame clock: the play time is the frame time (or the tooling's override) since the
 * transition started, divided by the motion duration scale; a changed scale restarts the
 * animations, and a zero scale skips them to their ends. [scale] keeps the scale between frames,
 * where the loop reads it. The transition's start time, its frame and its animations' reset and
 * skip are Compose's internals: reached by their names.
 */
class FrameStep(
    private val toolingOverride: Any?,
    private val transition: Any?,
    private val scale: FloatBox,
    private val scope: Any?,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val transition = transition as InfiniteTransition
        @Suppress("UNCHECKED_CAST")
        val current = (toolingOverride as State<State<Long>?>).value?.value ?: frameTimeNanos
        val durationScale = (scope as CoroutineScope).coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        if (Reflect.get(transition, "startTimeNanos") as Long == AnimationConstants.UnspecifiedTime || scale.value != durationScale) {
            Reflect.set(transition, "startTimeNanos", frameTimeNanos)
            transition.animations.forEach { Reflect.call(it.javaClass, it, "reset\$animation_core") }
            scale.value = durationScale
        }
        if (scale.value == 0f) {
            transition.animations.forEach { Reflect.call(it.javaClass, it, "skipToEnd\$animation_core") }
        } else {
            val playTimeNanos = ((current - Reflect.get(transition, "startTimeNanos") as Long) / scale.value).toLong()
            Reflect.call(InfiniteTransition::class.java, transition, "onFrame", playTimeNanos)
        }
    }
}
