package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the country lookup of the start needs of its owner: the lookup service ([ipClient]), the
 * store that keeps the country ([store], the data client) and whether the lookup is done
 * ([detected]).
 */
interface CountryDetector {
    val detected: MutableStateFlow<Boolean>
    val ipClient: ApiHolder<ThirdPartCountryApi>
    val store: Any?
}

/** A backend interface as the owners of a request hold it. */
class ApiHolder<A>(@JvmField val api: A)

/** The lookup of the device's country (compiled form: continuation last), at the server that the setting names, if any. */
fun ThirdPartCountryApi.get(url: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { getThirdPartCountry(ServerSettings.countryUrl(url)) }
