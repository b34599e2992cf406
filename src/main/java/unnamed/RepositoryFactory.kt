package unnamed

import android.content.Context

/**
 * Builds the data layer once at start (GilooApplication.onCreate): the app's AppDataSource over
 * the session, the user repository's client and the server settings.
 */
object RepositoryFactory {
    @JvmStatic
    fun init(
        context: Context,
        sessionStore: SessionStore,
        userRepository: UserRepository,
        serverSettings: ServerSettings,
        downloads: Any,
        dataHub: DataHub,
    ): AppDataSource = AppDataSource.initialize(context, sessionStore, userRepository, serverSettings)
}
