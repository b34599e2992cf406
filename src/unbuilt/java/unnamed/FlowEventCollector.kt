/*
 * Implements a FlowCollector whose emit runs one of four behaviours chosen by caseIndex, with each
 * case casting the untyped fields differently. Case 0 keeps only the latest launched job alive,
 * cancelling and joining the previous one before it starts the next. Case 1 keeps press, hover and
 * focus counters and mirrors them into an AnimationStateHolder. Case 2 and the else case turn a
 * ResourceMessage into text through a Context or a HomeFragment. They then store the message's
 * action and launch ParallelLoadCoroutine with the text.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class FlowEventCollector(
    @JvmField
    val state: Any?,
    @JvmField
    val scope: Any?,
    @JvmField
    val target: Any?,
    @JvmField
    val collector: Any?,
    @JvmField
    val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {

            0 -> {
                // The Ref outlives single emissions and holds the job launched for the previous
                // value.
                val owner = state as Ref.ObjectRef<Job?>
                owner.element?.let {
                    it.cancel(ScopedFlowCancelledException("Child of the scoped flow was cancelled"))
                    // Joining after the cancel means the previous job has completed before the
                    // next launch, so their work never overlaps.
                    it.join()
                }
                // The new job is stored so that the next emission can cancel it.
                owner.element = (scope as CoroutineScope).launch {
                    ObserveFlowContinuation(
                        target as ValueState<Any?>,
                        collector as FlowCollector<Any?>,
                        value
                    ).run()
                }
            }

            1 -> {
                val predicate = value as Interaction
                val positiveCounter = target as Ref.IntRef
                val negativeCounter = scope as Ref.IntRef
                val startedCounter = state as Ref.IntRef
                // Release and Cancel both end a press, and interactions of any other type leave
                // all three counters unchanged.
                when (predicate) {
                    is PressInteraction.Press -> startedCounter.element++
                    is PressInteraction.Release -> startedCounter.element--
                    is PressInteraction.Cancel -> startedCounter.element--
                    is HoverInteraction.Enter -> negativeCounter.element++
                    is HoverInteraction.Exit -> negativeCounter.element--
                    is FocusInteraction.Focus -> positiveCounter.element++
                    is FocusInteraction.Unfocus -> positiveCounter.element--
                }
                // A flag is true while starts outnumber ends. For example, Press, Press, Release
                // leaves the counter at 1, so the press flag stays true.
                val hasStarted = startedCounter.element > 0
                val isPlaying = negativeCounter.element > 0
                val isBuffering = positiveCounter.element > 0
                val listener = collector as AnimationStateHolder
                var stateChanged = false
                // Each flag is written only when it differs, so notifyChanged fires at most once
                // per emission and only if something changed.
                if (listener.isPressed != hasStarted) {
                    listener.isPressed = hasStarted
                    stateChanged = true
                }
                if (listener.isHovered != isPlaying) {
                    listener.isHovered = isPlaying
                    stateChanged = true
                }
                if (listener.isFocused != isBuffering) {
                    listener.isFocused = isBuffering
                    stateChanged = true
                }
                if (stateChanged) {
                    IntrinsicsUtil.notifyChanged(listener)
                }
            }

            2 -> {
                val event = value as ResourceMessage
                val context = state as Context
                var action: MessageAction? = null
                // Only ResourceMessageWithAction supplies an action, so a message with arguments
                // stores null and clears any earlier action.
                val text: String = when (event) {
                    is ResourceMessageWithArgs -> context.getString(event.resId, *event.args)
                    is ResourceMessageWithAction -> {
                        action = event.action
                        context.getString(event.resId)
                    }
                }
                val message = text
                // Empty text skips both the state write and the launch.
                if (message.isNotEmpty()) {
                    (target as MutableState<MessageAction?>).value = action
                    val repo = collector as ExclusiveRunner
                    (scope as CoroutineScope).launch {
                        ParallelLoadCoroutine(repo, message, 0).run()
                    }
                }
            }

            else -> {
                val event = value as ResourceMessage
                val fragment = state as HomeFragment
                var action: MessageAction? = null
                // A Fragment's context is nullable, so a missing context yields null text and the
                // emission is dropped.
                val text: String? = when (event) {
                    is ResourceMessageWithArgs -> fragment.context?.getString(event.resId, *event.args)
                    is ResourceMessageWithAction -> {
                        action = event.action
                        fragment.context?.getString(event.resId)
                    }
                }
                val message = text
                if (message != null && message.isNotEmpty()) {
                    (target as MutableState<MessageAction?>).value = action
                    val repo = collector as ExclusiveRunner
                    (scope as CoroutineScope).launch {
                        ParallelLoadCoroutine(repo, message, 1).run()
                    }
                }
            }
        }
    }
}
