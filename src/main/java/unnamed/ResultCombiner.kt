package unnamed

import kotlin.coroutines.Continuation

/**
 * The sign-in screen's result from whether its request runs and the signed-in user (compiled form:
 * arity, completion): LoadingResult while it runs, then LoadSuccess with the user once one is
 * signed in, else IdleResult.
 */
class ResultCombiner(private val arity: Int, private val completion: Continuation<*>?) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(loading: Any?, user: Any?): Any? = when {
        loading == true -> LoadingResult
        user != null -> LoadSuccess(user)
        else -> IdleResult
    }
}
