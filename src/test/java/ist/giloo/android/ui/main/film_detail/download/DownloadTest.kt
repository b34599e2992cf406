package ist.giloo.android.ui.main.film_detail.download

import ist.giloo.android.AppScreenTest
import ist.giloo.android.R
import ist.giloo.android.UiDump
import android.content.Intent
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.setting.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import unnamed.ActiveDownload
import unnamed.AppDataSource
import unnamed.DownloadListFragment
import unnamed.OfflineDownloadManager
import unnamed.OfflineItem
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.UserApi

/** A member downloads an episode from its page (the offline manager stand-in), in the quality picked on the storage page, and finds it finished in the download list. */
class DownloadTest : AppScreenTest() {
    @Before
    fun signIn() {
        OfflineDownloadManager.instance = null // a process-wide holder: the one of this test's application
        OfflineDownloadManager.initialize(app)
        val settings = ServerSettings.getInstance(app)
        runBlocking { SessionStore.getInstance(app).saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
    }

    /** Taps Download on episode 1's page. */
    private fun download(): FilmDetailActivity {
        val page = Robolectric.buildActivity(FilmDetailActivity::class.java,
            Intent(app, FilmDetailActivity::class.java).putExtra("episodeId", 1).putExtra("episodeAutoPlay", false)).setup().get()
        settle(page, 40)
        assertTrue(UiDump.clickText(page.window.decorView, "Download"))
        settle(page, 4)
        return page
    }

    /** Picks the quality at [position] on the storage page (SettingActivity 118); the page, opened again, shows it. */
    private fun chooseQuality(position: Int) {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500)
        fun storage() = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)
            .putExtra("whichFragment", 118).putExtra("title", "Storage")).setup().get()
        val page = storage()
        page.findViewById<TextView>(R.id.text_view3)!!.performClick()
        fun row() = page.findViewById<RecyclerView>(R.id.options_recyclerview)?.findViewHolderForAdapterPosition(position)?.itemView as TextView?
        settle(page, 10) { row() != null }
        val chosen = row()!!.text.toString()
        row()!!.performClick()
        page.supportFragmentManager.popBackStack() // the choice closes and saves what was picked
        settle(page) { SettingsStore.getInstance(app).downloadQuality.ordinal == position }
        assertEquals(chosen, storage().findViewById<TextView>(R.id.text_view3)!!.text.toString())
    }

    /** The width of the rendition that the latest download takes. */
    private fun downloadedWidth() = (OfflineDownloadManager.getInstance().downloads.last() as ActiveDownload).options!!
        .videoOptions.single { it.state != OfflineOptionEntryState.NotDownloaded }.width

    @Test
    fun aMemberDownloadsAnEpisodeAndFindsItFinishedInTheList() {
        chooseQuality(0)
        val page = download()
        assertEquals(OfflineOptionEntryState.Downloading, page.getViewModel().state.value.downloadProgress!!.state)
        assertEquals(854, downloadedWidth()) // the first quality's rendition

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

    @Test
    fun theStoragePagesSecondQualityDownloadsThe1280WideRendition() {
        chooseQuality(1)
        download()
        assertEquals(1280, downloadedWidth())
    }
}
