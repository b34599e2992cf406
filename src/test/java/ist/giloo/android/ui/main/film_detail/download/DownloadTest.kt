package ist.giloo.android.ui.main.film_detail.download

import ist.giloo.android.AppScreenTest
import ist.giloo.android.UiDump
import android.content.Intent
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.setting.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import unnamed.AppDataSource
import unnamed.DownloadListFragment
import unnamed.OfflineItem
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.UserApi

/** A member downloads an episode from its page (the offline manager stand-in) and finds it finished in the download list. */
class DownloadTest : AppScreenTest() {

    @Test
    fun aMemberDownloadsAnEpisodeAndFindsItFinishedInTheList() {
        val settings = ServerSettings.getInstance(app)
        runBlocking { SessionStore.getInstance(app).saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        val page = Robolectric.buildActivity(FilmDetailActivity::class.java,
            Intent(app, FilmDetailActivity::class.java).putExtra("episodeId", 1).putExtra("episodeAutoPlay", false)).setup().get()
        settle(page, 40)
        assertTrue(UiDump.clickText(page.window.decorView, "Download"))
        settle(page, 4)
        assertEquals(OfflineOptionEntryState.Downloading, page.getViewModel().state.value.downloadProgress!!.state)

        // the member's download list, as the member page's downloads item opens it, while the download runs
        val list = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)
            .putExtra("title", "Downloads").putExtra("whichFragment", 119)).setup().get()
        settle(list, 40)
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<DownloadListFragment>().single()
        assertEquals(1, fragment.adapter.itemCount)
        assertEquals(OfflineOptionEntryState.Downloaded, (fragment.items.single() as OfflineItem).state)
        assertEquals(OfflineOptionEntryState.Downloaded, AppDataSource.getRepository().downloads!!.single().state)
        assertEquals("河城：源頭  已完成下載", ShadowToast.getTextOfLatestToast())
        settle(page, 2)
        assertEquals(OfflineOptionEntryState.Downloaded, page.getViewModel().state.value.downloadProgress!!.state)
    }
}
