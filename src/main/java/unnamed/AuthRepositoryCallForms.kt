package unnamed

import kotlin.coroutines.Continuation

/** The session store's saves in the compiled form that the login state machines call (continuation last). */
fun AuthRepository.saveToken(token: String, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { saveToken(token) }

fun AuthRepository.saveLoginMethod(method: LoginMethod, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { saveLoginMethod(method) }
