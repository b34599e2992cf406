package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The splash's routing of a deep link (web or app scheme) to the page that it opens. */
class SplashViewModelTest : BackendTest() {
    private fun route(link: String): SplashDestination = runBlocking {
        System.setProperty(ServerSettings.COUNTRY_URL_PROPERTY, server.baseUrl()) // its country lookup
        val users = UserRepository(app)
        AppDataSource.initialize(app, SessionStore.getInstance(app), users, ServerSettings.getInstance(app))
        val model = SplashViewModel(users, ServerSettings.getInstance(app).get(ThirdPartCountryApi::class.java))
        model.uriState.value = Uri.parse(link)
        model.clearPending()
        model.destination.first()
    }

    @Test
    fun routesEachKindOfLink() {
        val note = route("exampleapp://notes/7?episodeId=3&push_type=news&serial=S1") as NoteDetailPage
        assertEquals(7, note.id)
        assertEquals(3, note.episodeId)
        assertEquals("news", note.pushType)
        assertEquals("S1", note.serial)
        // A fresh install reads as a first open until the app stores otherwise.
        assertEquals(true, note.isFirstTimeInstall)
        assertEquals(4, (route("https://app.example/spotlight/4") as TopicDetailPage).playlistId)
        assertEquals("meilin", (route("https://app.example/member/meilin") as OtherMemberPage).id)
        assertSame(AccountRemovePage, route("https://app.example/app/delete"))
        assertSame(NoRoute, route("https://app.example/episodes/first"))
    }
}
