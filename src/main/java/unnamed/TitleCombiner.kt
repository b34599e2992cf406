package unnamed

import kotlin.coroutines.Continuation

/**
 * The sign-in form's state from its two field states (compiled form: arity, completion, kind):
 * ActiveState once both fields hold a value, InactiveOutcome while either is empty or untouched.
 */
class TitleCombiner(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        if (first === ActiveState && second === ActiveState) ActiveState else InactiveOutcome
}
