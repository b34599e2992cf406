/*
 * Implements one FlowCollector whose emit behaviour is chosen by caseIndex, with the three untyped
 * fields reinterpreted by each case. Case 0 keeps a list of in-progress interactions and launches
 * work on the most recent one. Case 1 drops values while a predicate holds. Case 2 counts values
 * before handing them to emitAndAbort. Case 3 folds values into an accumulator and emits every
 * intermediate result. Any other index either calls a transform with a receiver or runs the
 * downstream emitter inside a stored coroutine context, and each constructor must supply fields
 * whose types match the casts its case performs.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class FlowCollectorWrapper : FlowCollector<Any?> {
    /**
     * Selects the branch in emit: 0 to 3 have their own branches, and every other value, including
     * the 4 set by the context constructor, takes the else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the per-case state: the interaction list, a BooleanRef, an IntRef, an accumulator
     * ObjectRef, a CoroutineContext or a transform receiver.
     */
    @JvmField
    val stateHolder: Any?

    @JvmField
    val scope: Any?

    @JvmField
    val target: Any?

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        // The else branch is reached here, and because scope is then whatever threadElementsOf
        // returns, a non-null result sends emit to runInContextUndispatched.
        caseIndex = 4
        stateHolder = context
        scope = threadElementsOf(context)
        target = DownstreamEmitter(collector, 15)
    }

    /**
     * Fields are stored exactly as given, so the caller must pass objects matching the casts made
     * by the chosen caseIndex.
     */
    constructor(serializable: Serializable, first: Any?, second: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        stateHolder = serializable
        scope = first
        target = second
    }

    /**
     * DispatchingSuspendLambda kind 21's form (a transforming flow's collector): each value goes to
     * [transform], a compiled suspend lambda, with [receiver] as the downstream collector.
     */
    constructor(receiver: Any?, caseIndex: Int, transform: Any?) {
        this.caseIndex = caseIndex
        stateHolder = receiver
        // A null scope is what makes the else branch call transform directly instead of switching
        // context.
        scope = null
        target = transform
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val interaction = value as Interaction
                // Keeps interactions that have started and not yet ended, in start order; removals
                // match by the start object carried on the end event.
                val interactions = stateHolder as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> {
                        interactions.add(interaction)
                    }
                    is HoverInteraction.Exit -> {
                        interactions.remove(interaction.enter)
                    }
                    is FocusInteraction.Focus -> {
                        interactions.add(interaction)
                    }
                    is FocusInteraction.Unfocus -> {
                        interactions.remove(interaction.focus)
                    }
                    is PressInteraction.Press -> {
                        interactions.add(interaction)
                    }
                    is PressInteraction.Release -> {
                        interactions.remove(interaction.press)
                    }
                    is PressInteraction.Cancel -> {
                        interactions.remove(interaction.press)
                    }
                }
                // Picks the newest still-active interaction, or null when none remain. For
                // example, Press then Enter gives [Press, Enter] and Enter is chosen; a later
                // Release removes Press and Enter is still chosen.
                val effectiveItem = interactions.lastOrNull()
                CoroutineLauncher.launch(scope as CoroutineScope, null, SuspendTaskRunner(target as InteractionEffectNode, effectiveItem, null, 26), 3)
            }

            1 -> {
                // Drops values until the predicate fails once, then passes everything through
                val matched = stateHolder as Ref.BooleanRef
                val downstream = scope as FlowCollector<Any?>
                // Once the flag is set, the predicate is never called again and every later value
                // passes. For example, with predicate x < 3 and values 1, 2, 5, 1, the output is
                // 5, 1.
                if (matched.element) {
                    downstream.emit(value)
                } else {
                    val predicate = target as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        matched.element = true
                        downstream.emit(value)
                    }
                }
            }

            2 -> {
                // The counter lives in a shared IntRef, so it carries across emissions, and it is
                // incremented before the comparison.
                val count = ++(stateHolder as Ref.IntRef).element
                val downstream = scope as FlowCollector<Any?>
                if (count >= 1) {
                    emitAndAbort(downstream, value, target)
                } else {
                    downstream.emit(value)
                }
            }

            3 -> {
                // Each value replaces the accumulator with operation(accumulator, value), and the
                // new total is emitted. For example, with a sum and a start of 0, the values 1, 2,
                // 3 emit 1, 3, 6.
                val accumulator = stateHolder as Ref.ObjectRef<Any?>
                val operation = scope as suspend (Any?, Any?) -> Any?
                accumulator.element = operation(accumulator.element, value)
                (target as FlowCollector<Any?>).emit(accumulator.element)
            }

            else -> {
                if (scope == null) {
                    val transform = target as suspend (Any?, Any?) -> Any?
                    transform(stateHolder, value)
                    return
                }
                // The context form forwards the value with the stored context, the thread elements
                // in scope and the DownstreamEmitter made at construction.
                runInContextUndispatched(stateHolder as CoroutineContext, value, scope, target as DownstreamEmitter)
            }
        }
    }
}
