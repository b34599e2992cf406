package unnamed

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.BaseImplementation
import com.google.android.gms.common.api.internal.ConnectionCallbacks

/**
 * The state of a Play services API client (disconnected, connecting, connected): how it starts,
 * what it does with a call made in that state and with the connection events of its clients.
 */
interface ApiClientState : ConnectionCallbacks {
    fun buildAndRegister()

    fun begin()

    fun checkConnected(x: BaseImplementation.ApiMethodImpl<*, *>): BaseImplementation.ApiMethodImpl<*, *>

    fun isEnabled(): Boolean

    fun reset()

    fun onConnectionFailed(result: ConnectionResult?, api: Api<*>?, optional: Boolean)
}
