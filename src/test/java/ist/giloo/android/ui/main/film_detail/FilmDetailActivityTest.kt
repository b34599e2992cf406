package ist.giloo.android.ui.main.film_detail

import ist.giloo.android.AppScreenTest
import android.content.Intent
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.main.film_detail.choiceimage.ChoiceImageActivity
import ist.giloo.android.ui.main.film_detail.choicevideo.ChoiceVideoActivity
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.videoplayer.player.PlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ChoiceVideoAdapter
import unnamed.EpisodeImageAdapter
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.UserApi
import unnamed.VideoApi

/** The episode page as Home opens it (extras "episodeId", "episodeAutoPlay"), in the app against the backend replacement. */
class FilmDetailActivityTest : AppScreenTest() {

    private fun open(): FilmDetailActivity {
        val intent = Intent(app, FilmDetailActivity::class.java).putExtra("episodeId", 1).putExtra("episodeAutoPlay", false)
        return Robolectric.buildActivity(FilmDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensTheEpisodeAsHomeDoesShowsItsNotesAndGoesBack() {
        SessionStore.getInstance(app).putToken(null) // a guest, who is shown the request button
        val activity = open()
        val texts = settle(activity)
        assertTrue(texts.containsAll(listOf("River Towns: Source", "Where the river begins.", "Arun Rao", "Request")))
        assertFalse(texts.contains("Requested")) // nobody has asked for the episode
        UiDump.clickText(activity.window.decorView, "Notes")
        assertTrue(settle(activity).contains("The opening shot is worth the whole film."))
        activity.onBackPressed()
        settle(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMemberLovesItPlaysFromANoteAndTheProgressIsSavedAndReadBack() {
        val settings = ServerSettings.getInstance(app)
        runBlocking { SessionStore.getInstance(app).saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        val activity = open()
        assertTrue(settle(activity).contains("Play")) // the seeded status, as the app compares it (normal)
        UiDump.clickText(activity.window.decorView, "Loved")
        settle(activity)
        assertEquals(true, activity.getViewModel().state.value.response!!.isLoved)
        UiDump.clickText(activity.window.decorView, "Notes")
        settle(activity)
        UiDump.clickText(activity.window.decorView, "0:12")
        settle(activity)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(1, next.getIntExtra("videoId", -1))
        assertEquals(12, next.getIntExtra("KEY_GLOSSARY_TIME_SECOND", -1))

        val player = Robolectric.buildActivity(PlayerActivity::class.java, next).setup().get()
        settle(player)
        val ui = player.getPlayerFragment()!!.getPlayerUi()
        assertTrue(ui.player.currentTime >= 12) // from the note's time code; nothing is saved yet
        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast("Unable to load DRM license files")) // a stream, not an offline copy
        assertEquals("http://127.0.0.1/media/1/manifest.mpd", player.currentSourceUrl)
        assertTrue(ui.player.availableSubtitles.any { it.url == "http://127.0.0.1/media/1/en.vtt" })
        ui.binding.playPauseButton.performClick()
        settle(player)
        player.onBackPressed()
        settle(player)
        assertTrue(player.isFinishing)
        val saved = runBlocking { settings.get(VideoApi::class.java).getVideo(IdRequest(1)) }.data!!.userVideoProgress!!.timecode!!
        assertTrue(saved > 0)

        // the page's Play passes no time code, so the player goes on from where the viewer stopped
        UiDump.clickText(activity.window.decorView, "Play")
        settle(activity)
        val again = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle(again)
        assertTrue(again.getPlayerFragment()!!.getPlayerUi().player.currentTime >= saved)

        // the same member signed in on another device is stopped with the limit dialog while this one plays
        runBlocking { SessionStore.getInstance(app).saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        val other = Robolectric.buildActivity(PlayerActivity::class.java, next).setup().get()
        settle(other)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(other.getString(2131886817), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theSeeAllPickersListTheEpisodesImagesAndVideos() {
        val activity = open()
        settle(activity)
        val page = activity.getViewModel().state.value.response!!
        FilmDetailActivity.openImageChooser(activity, page)
        val images = Robolectric.buildActivity(ChoiceImageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle(images)
        assertEquals(page.images!!.size, (images.adapter.value as EpisodeImageAdapter).itemCount)
        assertEquals(page.images!!.size, images.binding.recyclerView.childCount)
        FilmDetailActivity.openVideoChooser(activity, page)
        val videos = Robolectric.buildActivity(ChoiceVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle(videos)
        val rows = videos.adapter.value as ChoiceVideoAdapter
        assertEquals(page.videos!!.size, rows.itemCount)
        assertEquals(page.videos!!.size, videos.binding.recyclerView.childCount)
        val row = rows.onCreateViewHolder(android.widget.FrameLayout(videos), 0).also { rows.onBindViewHolder(it, 0) }
        assertEquals("源頭", row.itemView.findViewById<android.widget.TextView>(ist.giloo.android.R.id.choice_video_title)!!.text.toString())
        videos.binding.recyclerView.getChildAt(0).performClick() // a picked row shows that video's title above the list
        assertEquals("源頭", videos.binding.titleText.text.toString())
        assertTrue(UiDump.clickText(videos.window.decorView, "Play")) // the play button under the title plays it in the embedded player
        settle(videos)
        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast("Unable to load DRM license files")) // a stream with no downloaded copy plays as it is
        val ui = videos.getPlayerFragment()!!.getPlayerUi()
        assertTrue(ui.binding.backButton.bottom <= ui.binding.playPauseButton.top) // the embedded controls lie apart, not piled in a strip
        ui.binding.compactButton.performClick() // full screen, then back to the embedded player
        settle(videos)
        videos.onBackPressed()
        settle(videos)
        assertTrue(videos.binding.recyclerView.height > 0) // the player keeps its place and the list stays on screen under it
    }
}
