/*
 * Exercises the playlist episode editor against the backend. Each test creates a fresh playlist
 * through the API, opens the editor on it with the parsed playlist as extra, and waits until the
 * adapter lists the seeded episodes. One test adds an episode by building the search screen from
 * the editor's request, tapping its first hit and handing that result back by hand, then saves and
 * reads the stored order from the backend. The other deletes the playlist on the backend first, so
 * the save is refused and the editor must keep its unsaved edit.
 */
package ist.giloo.android.ui.playlist

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonParser
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SignedInTest

/** Adding an episode found by search to one of the member's playlists, and saving the edited list. */
class EditPlaylistEpiActivityTest : SignedInTest() {
    /**
     * Returns the data member of a JSON response; the call throws if the text is not a JSON
     * object.
     */
    private fun data(json: String) = JsonParser.parseString(json).asJsonObject["data"]

    /** Opens the editor on a new playlist of the member's holding [episodeIds], once it lists them. */
    private fun openEditor(vararg episodeIds: Int): Pair<GetPlaylistsByUsernameResponse.Data, EditPlaylistEpiActivity> {
        // episodeIds.toList() prints as [1, 4], which is also a valid JSON array, so it is spliced
        // straight into the body.
        val created = data(post("v2/playlists/addUserPlaylist", "{\"title_zh_tw\":\"Mine\",\"episode_ids\":${episodeIds.toList()}}"))
        // The created playlist is read into the same Data shape that the editor receives as its
        // extra.
        val playlist = Gson().fromJson(created, GetPlaylistsByUsernameResponse.Data::class.java)
        val editor = Robolectric.buildActivity(EditPlaylistEpiActivity::class.java,
            Intent(app, EditPlaylistEpiActivity::class.java).putExtra(Constants.EXTRAS_PLAYLIST, playlist)).setup().get()
        // Without this wait the editor may still be loading, and the tests would compare against
        // an empty adapter.
        await { editor.getEpisodeAdapter().items.size == episodeIds.size }
        return playlist to editor
    }

    private fun layOut(list: View) {
        // A RecyclerView makes no view holders until it is measured and laid out; an exact
        // 1080x1920 pass lets findViewHolderForAdapterPosition return the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun addsASearchedEpisodeAndSaves() {
        val (playlist, editor) = openEditor(1)

        editor.binding.uploadLayout.performClick()
        // The recorded intent and request code are reused below when the search's result is handed
        // back.
        val asked = shadowOf(editor).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchPlaylistEpiActivity::class.java, asked.intent).setup().get()
        await { search.searchView != null }
        // Passing true submits the query instead of only filling the box.
        search.searchView!!.setQuery("market", true)
        await { search.results.isNotEmpty() }
        val list = search.binding.episodeListRecyclerView
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric does not route results between activities, so the search's result code and
        // intent go to the editor by hand with the original request.
        shadowOf(editor).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The picked episode is appended after the existing one rather than placed ahead of it.
        assertEquals(listOf(1, 4), editor.getEpisodeAdapter().items.map { it.id })

        editor.binding.btSearch.performClick()
        await { editor.isFinishing }
        // Reads the saved episodes back from the backend in their stored order.
        val stored = data(post("app/playlists/getPlaylistAllEpisodes", "{\"id\":${playlist.id}}")).asJsonArray
        assertEquals(listOf(1, 4), stored.map { it.asJsonObject["id"].asInt })
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
    }

    @Test
    fun aRefusedSaveKeepsTheEditorOpenWithItsEdits() {
        val (playlist, editor) = openEditor(1, 4)
        // Deleted meanwhile on another device: the backend refuses the save.
        post("app/playlists/removeUserPlaylist", "{\"id\":${playlist.id}}")

        val list = editor.binding.rvSelectedEpisodes
        layOut(list)
        (list.findViewHolderForAdapterPosition(0) as unnamed.EditPlaylistAdapter.Holder).remove.performClick()
        editor.binding.btSearch.performClick()
        // The loading layout going away marks the end of the save attempt, whichever way it ended.
        await { editor.binding.loadingLayout.visibility == View.GONE }

        assertFalse(editor.isFinishing)
        assertEquals(listOf(4), editor.getEpisodeAdapter().items.map { it.id })
        assertTrue(editor.binding.btSearch.isEnabled)
        // The latest toast must carry the refusal text.
        assertEquals("playlist not found", ShadowToast.getTextOfLatestToast())
    }
}
