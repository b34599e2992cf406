/*
 * Drives PlaylistDetailViewModel against the test backend. It signs in a seeded member through
 * UserApi and saves the token in SessionStore before it builds the model from services taken from
 * the same ServerSettings. It then loads playlist 6 and checks the metadata, the content count and
 * the episode order. Finally it toggles the like while collecting eventFlow, and checks the single
 * event that comes back.
 */
package unnamed

import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A playlist's page loading a seeded member playlist and liking it, through the app's Retrofit services. */
class PlaylistDetailViewModelTest : BackendTest() {
    @Test
    fun loadsAnotherMembersPlaylistAndLikesIt() {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        runBlocking {
            session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("arun@example.com", "arun-secret")).data!!.token!!)
        }
        val model = PlaylistDetailViewModel(settings.get(PlaylistApi2::class.java), settings.get(UserApi::class.java), session)

        runBlocking { model.load(6, true) }
        // currentPage becoming 1 together with a non-null meta marks the first page as loaded.
        await { model.uiState.value.currentPage == 1 && model.uiState.value.meta != null }
        val state = model.uiState.value
        assertEquals(6, state.meta!!.id)
        assertEquals(1, state.meta!!.ownerUser!!.userId)
        // content must equal the episode count, and the loaded episodes must keep the order of
        // episodeIds.
        assertEquals(state.meta!!.episodeCount, state.content)
        assertEquals(state.meta!!.episodeIds, state.episodes.map { it.id })

        val events = mutableListOf<Any>()
        runBlocking {
            // withTimeout caps the whole exchange at 10 000 ms.
            withTimeout(10_000) {
                val collecting = launch { model.eventFlow.collect { events.add(it) } }
                // This yield lets the launched collector start collecting before toggleLike runs.
                // The second yield lets it take the event before it is cancelled.
                yield()
                model.toggleLike()
                yield()
                collecting.cancel()
            }
        }
        assertTrue(model.playlistMeta.value!!.isLiked == true)
        // single() fails unless exactly one event arrived. The event's loved field is compared
        // with the playlist's titleZhTw.
        val love = events.single() as PlaylistLoveEvent
        assertEquals(6, love.playlistId)
        assertEquals(model.playlistMeta.value!!.titleZhTw, love.loved)
    }
}
