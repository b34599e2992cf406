package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the country code that the app stored in its preferences (ApiClient), for a screen that
 * checks an episode's allowed countries; run with CoroutineLauncher.runBlocking. completion and
 * kind are the compiled lambda's (the preference it reads: 2, the country code).
 */
class CountryCodeQuery(private val store: ApiClient, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.preferenceFlow().first()
}
