package unnamed

import kotlinx.coroutines.flow.first

/** The country code that the app keeps for the user (ApiClient's stored country), as the episode page checks an episode's allowed countries. */
object CountryLookup {
    suspend fun read(store: ApiClient): String? = store.preferenceFlow().first()
}
