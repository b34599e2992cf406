package unnamed

import androidx.room.Room
import ist.giloo.android.app.v2.GilooApplication
import ist.giloo.android.data.local.db.AppDatabase

/**
 * Builds, by kind, what the application keeps lazily: 0 the Room database, 1 the session store,
 * 2 the user repository, 3 the offline download manager, 4 the backend's services, 5 analytics.
 */
class AppProvider(private val application: GilooApplication, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Room.databaseBuilder(application, AppDatabase::class.java, "database-gillo").build()
        1 -> SessionStore.getInstance(application)
        2 -> UserRepository(application)
        3 -> OfflineDownloadManager.initialize(application)
        4 -> RemoteConfig(application)
        else -> AnalyticsTracker.getInstance(application)
    }
}
