package ist.giloo.android.ui.home.v2

import android.os.Looper
import backend.BackendServer
import com.google.firebase.FirebaseApp
import ist.giloo.android.R
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppDataSource
import unnamed.EpisodeApi
import unnamed.HomeTabsFragment
import unnamed.HomeViewModel
import unnamed.NotificationFragment
import unnamed.RecommendationApi
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.UserApi
import unnamed.UserRepository
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** Home with a signed-in seeded user: it opens on the home tabs, and the bottom bar switches the page. */
@RunWith(RobolectricTestRunner::class)
// The application class is not in the build yet: the test builds the data layer and Koin as it would.
@Config(application = android.app.Application::class)
class HomeActivityTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        val settings = ServerSettings.getInstance(app)
        settings.setBaseUrl(server.baseUrl())
        val session = SessionStore.getInstance(app)
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        AppDataSource.initialize(app, session, UserRepository(app), settings)
        FirebaseApp.initializeApp(app)
        startKoin {
            modules(module {
                viewModel {
                    HomeViewModel(settings.get(EpisodeApi::class.java), settings.get(RecommendationApi::class.java), settings.get(UserApi::class.java), session)
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun idle() {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun opensOnTheHomeTabsAndSwitchesPages() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is HomeTabsFragment)

        activity.binding.bottomNavigation.selectedItemId = R.id.nav_notification
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is NotificationFragment)
    }
}
