package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The preference edits that the request lambdas hand to [StoreEdits.edit], as compiled suspend
 * lambdas (the preferences, then the continuation); [kind] selects the edit: 0 clears every
 * stored preference (a refused session). Kind 1 is a store's data filter: whether a state is
 * not the closed one.
 */
class StoreLambda(val arity: Int, val completion: Continuation<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        return when (kind) {
            1 -> preferences !is FinalState
            else -> {
                (preferences as MutablePreferences).clear()
                UnitObject.INSTANCE
            }
        }
    }
}
