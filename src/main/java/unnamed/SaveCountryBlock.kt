package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the country that the lookup found into the data client's store. */
class SaveCountryBlock(
    private val store: ApiClient,
    private val country: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.saveCountry(country)
    }
}
