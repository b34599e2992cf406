package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A write of one setting (kind 2: the download quality), as the settings pages launch it. */
class PreferenceUpdateTask(
    private val preferences: PreferencesDataSource,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> preferences.setDownloadQuality(value as DownloadQuality)
            else -> throw IllegalArgumentException("unknown setting write $kind")
        }
    }
}
