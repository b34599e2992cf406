/*
 * Extends BackendTest, so each test gets a seeded server and an empty session. model() builds
 * EpisodeViewModel from five services, the shared SessionStore and a new UserRepository. Each test
 * calls load and waits until notesResponse is set. It then either runs the country filter job over
 * the notes or loads an unknown id and reads the reported message.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ist.giloo.android.data.model.bean.TimeCodeButtonType
import kotlinx.coroutines.runBlocking

/** The episode page's other view model loading the page and its notes from the backend replacement. */
class EpisodeViewModelTest : BackendTest() {
    private fun model(): EpisodeViewModel {
        val settings = ServerSettings.getInstance(app)
        return EpisodeViewModel(settings.get(EpisodePageApi::class.java), settings.get(EpisodeApi::class.java),
            settings.get(NoteApi::class.java), settings.get(ReadingsApi::class.java), settings.get(PlaylistApi2::class.java),
            SessionStore.getInstance(app), UserRepository(app))
    }

    @Test
    fun notesOfAnEpisodeNotAllowedInTheCountryLoseTheirTimeCodeButton() {
        val model = model()
        // Episode 2 is the seeded episode whose allowed countries are checked below.
        model.load(2)
        await { model.uiState.value.notesResponse != null }
        assertEquals("US,JP", model.uiState.value.episode!!.allowCountries) // the seed's country, if stored, is TW

        // runBlocking runs the filter job to its end on the test thread before the notes are read.
        runBlocking { EpisodeNotesFilterJob(model).run() }
        val notes = model.uiState.value.notesResponse!!.data!!
        assertTrue(notes.isNotEmpty())
        // all() is true on an empty list, which is why the line above requires notes first.
        assertTrue(notes.all { it.timeCodeButtonType == TimeCodeButtonType.HIDE.value })
    }

    @Test
    fun loadsTheEpisodeAndItsNotesAndKeepsThemWhenALoadFails() {
        val model = model()
        model.load(1)
        await { model.uiState.value.notesResponse != null }
        assertEquals("River Towns: Source", model.uiState.source.value.episode!!.title)
        assertEquals(1, model.mutableUiState.value.selectedEpisodeId)

        // 999 is absent from the seed, so this load fails.
        model.load(999)
        var message: Any? = null
        // tryReceive never suspends; each round takes at most one message, and assigning it inside
        // the lambda keeps it after the loop.
        await { message = model.messageChannel.tryReceive().getOrNull(); message != null }
        assertTrue(message.toString().contains("not found"))
        // The page from the first load is still there after the failed one.
        assertEquals(1, model.stateFlow.value.page!!.id)
        assertEquals(false, model.state.value.isLoading)
    }
}
