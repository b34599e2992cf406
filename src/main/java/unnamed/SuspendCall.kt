package unnamed

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation

/**
 * Small compiled suspend lambdas of one value (the value, then the continuation), picked by
 * [kind]: 2 asks whether a recomposer's state has reached shutting down.
 */
class SuspendCall(@JvmField val arity: Int, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        else -> (value as Recomposer.State) <= Recomposer.State.ShuttingDown
    }
}
