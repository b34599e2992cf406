package unnamed

import ist.giloo.android.app.v2.GilooApplication
import ist.giloo.android.data.local.db.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The Koin application's set-up, by kind: 0 gives it the application and one module that
 * resolves, through ServiceLocator's definitions, the DAO, the backend's APIs, the stores and the
 * download manager that screens and view models ask for, and the screens' view models.
 */
class KoinInit(private val application: GilooApplication, private val kind: Int) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(module {
            define<UserDao>(0)
            define<GooglePurchaseApi>(1)
            define<EpisodePageApi>(2)
            define<VideoApi>(3)
            define<EpisodeApi>(4)
            define<PlaylistApi2>(5)
            define<NoteApi>(6)
            define<NoteBookApi2>(8)
            define<ReadingsApi>(10)
            define<SessionStore>(11)
            define<RecommendationApi>(13)
            define<ReferralLogApi>(14)
            define<UserRepository>(15)
            define<DataHub>(16)
            define<OfflineDownloadManager>(17)
            define<AppVersionApi>(18)
            define<FacebookAuthService>(19)
            define<UserApi>(20)
            define<ThirdPartCountryApi>(21)
            define<NotificationWatchedApi>(22)
            viewModel { SplashViewModel(get(), get()) }
            viewModel { HomeViewModel(get(), get(), get(), get()) }
            viewModel { ToggleViewModel(get(), get(), get(), get()) }
            viewModelOf(::EpisodeViewModel)
            viewModel { PlaylistDetailViewModel(get(), get(), get()) }
            viewModel { EpisodeCommentViewModel(ReleaseSource(get()), get<SessionStore>()) }
            // The sign-up form's view model reads its backend as both the API and the member's client.
            viewModel {
                val api = ServerSettings.getInstance(application).get(ApiService::class.java)
                FormValidationViewModel(application.lazyPreferences.value as AppDatabase,
                    object : ApiClient(application), ApiService by api {}, ReleaseSource(get()), get())
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> Module.define(index: Int) {
        single<T>(definition = ServiceLocator(application, index) as Definition<T>)
    }
}
