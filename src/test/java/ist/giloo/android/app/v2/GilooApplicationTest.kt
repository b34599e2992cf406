package ist.giloo.android.app.v2

import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CoroutineLauncher
import unnamed.DataHub
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.SplashViewModel
import unnamed.SyncTaskJob
import unnamed.UserApi
import unnamed.UserRepository
import java.net.ServerSocket

// The manifest's application: no @Config(application = ...).
@RunWith(RobolectricTestRunner::class)
class GilooApplicationTest {
    @After
    fun stopKoinOfThisStart() {
        stopKoin()
    }

    @Test
    fun startsAndHandsScreensWhatTheyAskKoinFor() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GilooApplication)

        // Koin hands screens the application's own stores, the backend's services and view models.
        val koin = GlobalContext.get()
        assertSame(SessionStore.getInstance(app), koin.get<SessionStore>())
        assertSame(DataHub.hubCache, koin.get<DataHub>())
        assertNotNull(koin.get<UserApi>())
        System.setProperty(ServerSettings.COUNTRY_URL_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/") // its country lookup stays on this machine
        assertSame(koin.get<UserRepository>(), koin.get<SplashViewModel>().userRepository)

        // A fresh install reads as a first open (the first-open event is sent). Recording the first
        // run over is left out here: the store outlives the test, and the splash's test reads it.
        assertEquals(true, CoroutineLauncher.runBlocking(Dispatchers.IO, SyncTaskJob(koin.get<UserRepository>(), null, 14)))
    }
}
