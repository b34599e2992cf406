package unnamed

import ist.giloo.android.data.model.request.DeviceTokenRequest
import ist.giloo.android.data.model.request.ModifyUserRequest
import kotlin.coroutines.Continuation

/** UserApi's device-token and user-update calls in the compiled form that the sync jobs call (continuation last). */
fun UserApi.sendDeviceToken(request: DeviceTokenRequest, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { addDeviceToken(request) }

fun UserApi.modifyUser(request: ModifyUserRequest, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { modifyCurrentUser(request) }
