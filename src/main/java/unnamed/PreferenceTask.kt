package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A read of the settings (kind 4: the download quality), as the settings pages run it. */
class PreferenceTask(
    private val preferences: PreferencesDataSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        4 -> preferences.downloadQuality()
        else -> throw IllegalArgumentException("unknown setting read $kind")
    }
}
