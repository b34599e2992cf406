/*
 * Each test starts a seeded server and clears the session, and FilmDetailViewModel is built on
 * AppDataSource.initialize. awaitState polls model.state while draining the main looper and
 * returns whatever state holds at the end, so the assertions read the final value. Actions go
 * either through model methods or through CoroutineLauncher.launch with task objects on
 * ViewModelScopes.scope(model). The test then waits for the state to show the result. The tests
 * cover a load and a failed load, follow toggling, love toggling and a guest's login request, an
 * offline download, and a reply like in the sheet.
 */
package unnamed

import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import java.nio.file.Paths

/** The episode detail page's view model loading through the data layer from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilmDetailViewModelTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        ServerSettings.getInstance(app).setBaseUrl(server.baseUrl())
        SessionStore.getInstance(app).clear()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Stops when done holds or after about 10 seconds, whichever comes first; it never fails on
     * its own.
     */
    private fun awaitState(model: FilmDetailViewModel, done: (FilmDetailState) -> Boolean): FilmDetailState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(model.state.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model.state.value
    }

    @Test
    fun loadsTheEpisodePageAndKeepsItWhenALoadFails() {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        val model = FilmDetailViewModel(AppDataSource.initialize(app, session, UserRepository(app), settings))

        model.load(1)
        val loaded = awaitState(model) { it.response != null }
        assertEquals(1, loaded.response!!.id)
        assertEquals("River Towns: Source", loaded.response!!.title)
        // With the session cleared, the viewer is not a member.
        assertFalse(loaded.isMember)

        model.load(999)
        val failed = awaitState(model) { it.toastMessage != null }
        assertNotNull(failed.toastMessage)
        assertTrue(failed.toastMessage!!.contains("not found"))
        // The failed load reports a toast but keeps the page loaded before it.
        assertEquals(1, failed.response!!.id)
    }

    @Test
    fun followingAPersonMarksTheirCardAndUnfollowingClearsIt() {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        // The token is saved before AppDataSource is initialized, so the model acts as the
        // signed-in user.
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        val model = FilmDetailViewModel(AppDataSource.initialize(app, session, UserRepository(app), settings))
        model.load(1)
        // single() requires episode 1 to list exactly one person.
        val person = awaitState(model) { it.response != null }.response!!.people!!.single()

        // The same task with its last argument 0 and then 1 is expected to set and then clear
        // isFollowed.
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, FollowTask(model, person.name, person.id!!, null, 0), 3)
        assertEquals(true, awaitState(model) { it.response!!.people!!.single().isFollowed == true }.response!!.people!!.single().isFollowed)
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, FollowTask(model, person.name, person.id!!, null, 1), 3)
        assertEquals(false, awaitState(model) { it.response!!.people!!.single().isFollowed == false }.response!!.people!!.single().isFollowed)
    }

    private fun signedIn(): FilmDetailViewModel {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        return FilmDetailViewModel(AppDataSource.initialize(app, session, UserRepository(app), settings))
    }

    @Test
    fun lovingTheEpisodeCountsItAndAGuestIsSentToLogIn() {
        val model = signedIn()
        model.load(1)
        val loaded = awaitState(model) { it.response != null && it.notes.isNotEmpty() }
        // An absent count counts as 0, so a null count before loving must read 1 after.
        val before = loaded.response!!.lovedCount ?: 0
        model.toggleLove()
        val loved = awaitState(model) { it.response!!.isLoved == true }.response!!
        assertEquals(before + 1, loved.lovedCount)
        model.toggleLove()
        assertEquals(before, awaitState(model) { it.response!!.isLoved == false }.response!!.lovedCount)

        SessionStore.getInstance(app).clear()
        val guest = FilmDetailViewModel(AppDataSource.getInstance())
        guest.load(1)
        awaitState(guest) { it.response != null }
        // withTimeoutOrNull gives null after 5 seconds, which assertNotNull reports as no login
        // request.
        val asked = runBlocking { kotlinx.coroutines.withTimeoutOrNull(5_000) {
            kotlinx.coroutines.coroutineScope {
                val wait = async { guest.loginRequests.first() }
                // yield gives the async block a chance to start collecting before toggleLove runs.
                kotlinx.coroutines.yield()
                guest.toggleLove()
                wait.await()
            }
        } }
        assertNotNull(asked)
    }

    @Test
    fun downloadingTheEpisodeStoresItAndFinishesIt() {
        val model = signedIn()
        // Initialized before the task runs.
        OfflineDownloadManager.initialize(app)
        model.load(1)
        val page = awaitState(model) { it.response != null }.response!!
        // The download is only tried on a page marked 1 for offline play.
        assertTrue(page.isOfflinePlay == 1)

        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, EpisodeTask(model, "download", null), 3)
        val end = System.currentTimeMillis() + 10_000
        var stored: OfflineItem? = null
        while (stored?.state != OfflineOptionEntryState.Downloaded && System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock 250 ms per round, so delayed progress steps get to
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            Thread.sleep(5)
            // The stored item is matched by downloadId against the page's positiveVideoId; a null
            // list leaves stored null and the loop goes on.
            stored = AppDataSource.getInstance().downloads?.firstOrNull { it.downloadId == page.positiveVideoId }
        }
        assertEquals(OfflineOptionEntryState.Downloaded, stored!!.state)
        assertEquals(100f, stored.progress)
    }

    @Test
    fun aNotesRepliesOpenInTheSheetAndALikeCountsThere() {
        val model = signedIn()
        model.load(1)
        val note = awaitState(model) { it.notes.isNotEmpty() }.notes.first()
        // Opening the first note fills sheetNote and sheetReplies.
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, LoadNoteTask(note.id, null, model), 3)
        val reply = awaitState(model) { it.sheetNote != null }.sheetReplies.first()
        val likes = reply.likeCount ?: 0
        // The test expects the task built with 7 to mark the reply liked and raise its likeCount
        // by one.
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, CommentActionTask(reply.id!!, 7, null, model), 3)
        val liked = awaitState(model) { state -> state.sheetReplies.any { it.id == reply.id && it.isLiked == true } }
        assertEquals(likes + 1, liked.sheetReplies.first { it.id == reply.id }.likeCount)
    }
}
