package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Runs one of three jobs picked by caseId: 0 refreshes the version state, 1 saves the current
 * user, any other value streams combined watchlist and setting state (compiled form: case,
 * completion, the view model it runs for).
 */
class SyncUserContinuation(
    @JvmField
    val caseId: Int,
    @JvmField
    val completion: Continuation<*>?,
    @JvmField
    val owner: ListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseId) {
            0 -> {
                val result = owner.safeApiCall { owner.getVersion() }
                if (result.isSuccess) {
                    val value = result.data
                    // The version state is only replaced on success, so a failed call keeps the
                    // previous value.
                    owner._versionState.update { value }
                }
            }

            1 -> {
                val result = owner.safeApiCall { owner.getCurrentUser() }
                if (result.isSuccess) {
                    // A successful response with no user returns without saving.
                    val user = result.data?.user ?: return
                    owner.apiClient.saveUser(user)
                }
            }

            else -> {
                val activeWatchlistFlow = owner.activeWatchlistFlow
                val preferences = owner.apiClient
                val setting: PreferenceSetting = StoredSetting()
                val settingFlow = PreferenceValueFlow(preferences.dataStore().data, preferences, setting.key, 4)
                // Pushes every combination of both sources to the owner
                combine(activeWatchlistFlow, settingFlow, CombinedValueTransform(3))
                    .collect(CombinedStateCollector(owner))
            }
        }
    }
}
