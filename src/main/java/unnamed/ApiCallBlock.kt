package unnamed

import kotlin.coroutines.Continuation

/**
 * The backend calls that the user loaders run through their request, as compiled suspend lambdas
 * (invoked with the continuation); every kind (3, 4, 5) asks for the signed-in member.
 */
class ApiCallBlock(val owner: CurrentUserLoader, val completion: Continuation<*>?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) { owner.userApi.getCurrentUser() }
}
