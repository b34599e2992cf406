package unnamed

import android.content.Context

/**
 * The backend's services as the application hands them to Koin (ServiceLocator): the connection
 * pool makes each Retrofit interface against the configured server (ServerSettings), and
 * lazyServices gives the same pool to calls that name their full URL.
 */
class RemoteConfig(context: Context) {
    val connectionPool: ServerSettings = ServerSettings.getInstance(context)

    @JvmField
    val lazyServices: Lazy<ServerSettings> = lazy { connectionPool }
}
