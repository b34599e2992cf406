/*
 * Acts as a suspending lambda over a CoroutineScope that performs one preference operation on the
 * host's data store, selected by taskId. IDs 0 and 16 apply an edit and return Unit, IDs 1 to 15
 * return the first value emitted by a preferences flow, and any other id triggers a full
 * preference sync.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SyncTaskJob(
    private val taskId: Int,
    private val host: ApiClient,
) : suspend (CoroutineScope) -> Any? {
    /** The compiled form that the app's callers use: the host, a completion (null) and the task. */
    constructor(host: ApiClient, completion: Continuation<*>?, taskId: Int) : this(taskId, host)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        // Flow cases suspend only until the first emission, so callers get a snapshot rather than
        // a subscription.
        return when (taskId) {
            0 -> {
                updatePreferences(host.dataStore(), PreferencesEdit(2, null, 0))
                Unit
            }
            1 -> firstValue(PreferenceMapFlow(host.dataStore().data, host, 0))
            2 -> firstValue(SettingMapFlow(host.dataStore().data, host, 0))
            3 -> firstValue(OptionMapFlow(host.dataStore().data, host, 0))
            4 -> firstValue(PreferenceMapFlow(host.dataStore().data, host, 1))
            5 -> firstValue(host.keyedPreferenceFlow())
            6 -> firstValue(host.keyedSettingFlow())
            7 -> firstValue(host.keyedOptionFlow())
            8 -> firstValue(SettingMapFlow(host.dataStore().data, host, 1))
            9 -> {
                // A fresh holder supplies the key on each call, and case 12 follows the same
                // pattern with a different holder type.
                val holder: PreferenceKeyHolder = StoredKeyHolder()
                firstValue(KeyedMapFlow(host.dataStore().data, host, holder.key, 3))
            }
            10 -> firstValue(OptionMapFlow(host.dataStore().data, host, 1))
            11 -> firstValue(PreferenceMapFlow(host.dataStore().data, host, 2))
            12 -> {
                val holder: PreferenceKeyHolder = CachedKeyHolder()
                firstValue(KeyedMapFlow(host.dataStore().data, host, holder.key, 5))
            }
            13 -> firstValue(host.settingFlow())
            14 -> firstValue(OptionMapFlow(host.dataStore().data, host, 2))
            15 -> firstValue(host.preferenceFlow())
            16 -> {
                updatePreferences(host.dataStore(), HostPreferencesEdit(host, null, 1))
                Unit
            }
            else -> {
                // Reached for any taskId outside 0 to 16, including negative values.
                host.syncPreferences()
                Unit
            }
        }
    }
}
