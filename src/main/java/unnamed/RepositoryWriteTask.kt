package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** A downloaded video as the data client's download list keeps it. */
typealias SavedItem = OfflineItem

/** A downloaded video whose stored entry is replaced (matched by its download id). */
typealias SavedItemUpdate = OfflineItem

/** The player's settings as the data client stores them. */
typealias SavedSetting = Map<*, *>

/** The store that a runner holds across a write (the data client). */
typealias DataRepository = Any

/**
 * One write of the data client's store, run on its dispatcher, chosen by [kind]: 0 adds a
 * downloaded video to the stored download list, 1 stores the whole list, 4 replaces the stored
 * entry of a video (same download id), 5 stores the player's settings.
 */
class RepositoryWriteTask(
    private val repository: ApiClient,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> storeDownloads(storedDownloads() + (value as SavedItem))
            1 -> storeDownloads(value as List<*>)
            4 -> {
                val update = value as SavedItemUpdate
                storeDownloads(storedDownloads().map { if ((it as? OfflineItem)?.downloadId == update.downloadId) update else it })
            }
            else -> updatePreferences(repository.dataStore()) { it[ApiClient.PLAYER_SETTING] = Gson().toJson(value as SavedSetting) }
        }
        return Unit
    }

    private suspend fun storedDownloads(): List<Any?> =
        repository.dataStore().data.first()[ApiClient.DOWNLOAD_VIDEO_LIST]
            ?.let { Gson().fromJson(it, Array<OfflineItem>::class.java).toList() } ?: emptyList()

    private suspend fun storeDownloads(list: List<*>) {
        updatePreferences(repository.dataStore()) { it[ApiClient.DOWNLOAD_VIDEO_LIST] = Gson().toJson(list) }
    }
}
