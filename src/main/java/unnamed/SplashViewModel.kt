package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.request.DeviceTokenRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The splash's view model: registers the device's push token, then routes the deep link that
 * started the app (DeepLinkRouter) to the page that the splash opens (SplashEventCollector). It
 * owns the start's country lookup (SuspendBlock 14), which stores the device's country in the
 * data client for the pages that check an episode's allowed countries.
 */
class SplashViewModel(@JvmField val userRepository: UserRepository, countryApi: ThirdPartCountryApi) : BaseViewModel(), CountryDetector {
    /** The data layer that the application built at start. */
    @JvmField
    val repository: AppDataSource = AppDataSource.getRepository()

    /** The deep link, once the splash has read it from its intent. */
    @JvmField
    val uriState = MutableStateFlow<Uri?>(null)

    /** The splash's preparation (the token registration); the splash moves on once it succeeds. */
    @JvmField
    val loadState = MutableStateFlow<LoadResult?>(null)

    /** Whether the device was online when the splash started. */
    @JvmField
    val networkFlow = MutableStateFlow(isOnline(userRepository.context))

    private val linkReady = MutableStateFlow(false)

    override val detected = MutableStateFlow(false)
    override val ipClient = ApiHolder(countryApi)
    override val store: Any? = userRepository

    init {
        CoroutineLauncher.launch(viewModelScope, null, SuspendBlock(this, null, 14), 3)
    }

    /** The page of the deep link, routed with the first-run flag and the signed-in user. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val destination: Flow<SplashDestination> = linkReady.flatMapLatest { ready ->
        if (!ready) emptyFlow() else {
            @Suppress("UNCHECKED_CAST")
            combine(uriState, OptionMapFlow(userRepository.dataStore().data, userRepository, 2), userRepository.settingFlow(),
                DeepLinkRouter(this, null) as suspend (Uri?, Any?, User?) -> SplashDestination)
        }
    }

    /** Sends the push token to the backend for a signed-in user; a null token registers nothing. */
    fun registerToken(token: String?) {
        viewModelScope.launch {
            if (token != null && repository.isLoggedIn) {
                try {
                    repository.serverSettings.get(UserApi::class.java).addDeviceToken(DeviceTokenRequest(token))
                } catch (e: Exception) {
                    // The token is registered again on the next start.
                    Log.w("SplashViewModel", "addDeviceToken failed", e)
                }
            }
            loadState.value = LoadSuccess(token)
        }
    }

    /** The deep link is stored: route it now. */
    fun clearPending() {
        linkReady.value = true
    }

    companion object {
        /**
         * The kind of page a deep link names: the first path segment of a web link
         * (https://host/episodes/12), the host of an app link (scheme://episodes/12).
         */
        @JvmStatic
        fun extractPath(uri: Uri): String? =
            if (uri.scheme == "http" || uri.scheme == "https") uri.pathSegments.firstOrNull() else uri.host

        private fun isOnline(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.activeNetwork != null
        }
    }
}
