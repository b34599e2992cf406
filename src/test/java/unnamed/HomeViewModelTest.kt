/*
 * Builds on BackendTest, so each test has a seeded server and an empty session. The first test
 * logs in the second seeded user and builds HomeViewModel from three services and the session. It
 * waits until screenState leaves Loading, checks the seeded banners, highlights, single category
 * and recommendations, then follows a recommended author and waits for a changed homeUi value. The
 * second test, with no token, expects SubscribeLoginRequired and no subscription. After login, the
 * same continuation marks show 2 subscribed.
 */
package unnamed

import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home feed's view model loading the seeded feed through the app's Retrofit services. */
class HomeViewModelTest : BackendTest() {
    @Test
    fun loadsTheSeededFeedAndFollowsARecommendedAuthor() {
        val settings = ServerSettings.getInstance(app)
        runBlocking {
            SessionStore.getInstance(app).saveToken(
                settings.get(UserApi::class.java).login(LoginRequest("arun@example.com", "arun-secret")).data!!.token!!
            )
        }
        val model = HomeViewModel(
            settings.get(EpisodeApi::class.java),
            settings.get(RecommendationApi::class.java),
            settings.get(UserApi::class.java),
            SessionStore.getInstance(app),
        )
        // load is never called, so the feed must come from work the model starts when constructed.
        await { model.screenState.value !is ScreenState.Loading }

        val ui = model.homeUi.value
        assertEquals(ScreenState.Content, model.screenState.value)
        assertEquals(listOf(1, 4), ui.banners.map { it.id })
        assertEquals(listOf(2, 3), ui.highlights.map { it.id })
        assertEquals("Popular", ui.categories.single().title)
        assertEquals(listOf(4, 1), ui.categories.single().episodes.map { it.id })
        assertTrue(ui.recommendations.isNotEmpty())

        // first() throws NoSuchElementException if every recommended author is already followed.
        val recommended = ui.recommendations.first { !it.authorCard.isFollowed }
        model.followAuthor(recommended)
        // a new state, which the feed's screen collects, shows the author followed
        await { model.homeUi.value != ui }
        assertTrue(model.homeUi.value != ui)
        assertTrue(model.homeUi.value.recommendations.first { it.id == recommended.id }.authorCard.isFollowed)
    }

    @Test
    fun subscribingToAShowAsksForLoginThenMarksItSubscribed() {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        val model = HomeViewModel(
            settings.get(EpisodeApi::class.java),
            settings.get(RecommendationApi::class.java),
            settings.get(UserApi::class.java),
            session,
        )
        // Drops any token, so the first subscribe runs as a guest.
        session.putToken(null)
        runBlocking {
            // UNDISPATCHED runs the body up to first's suspension at once, so it is already
            // collecting when the continuation emits.
            val asked = async(start = CoroutineStart.UNDISPATCHED) { model.navigationEvents.first() }
            // Called twice with the same arguments; only the session differs between the two
            // calls.
            PlaylistActionsContinuation(model, "Show", 2, null, 2).invoke()
            assertEquals(SubscribeLoginRequired, asked.await())
            assertTrue(model.subscriptionStates.value.isEmpty())

            session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("arun@example.com", "arun-secret")).data!!.token!!)
            PlaylistActionsContinuation(model, "Show", 2, null, 2).invoke()
        }
        // The guest attempt left the map empty; the signed-in call adds show 2 as true.
        assertEquals(mapOf(2 to true), model.subscriptionStates.value)
    }
}
