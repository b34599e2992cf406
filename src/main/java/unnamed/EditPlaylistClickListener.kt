/*
 * Kind 0 reads the playlist extra from the editor's intent and has its presenter save the episodes
 * under that playlist's id; any other kind opens the episode search for a result with request code
 * 25.
 */
package unnamed

import android.content.Intent
import android.view.View
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import ist.giloo.android.ui.playlist.Constants
import ist.giloo.android.ui.playlist.EditPlaylistEpiActivity
import ist.giloo.android.ui.playlist.SearchPlaylistEpiActivity

/** The playlist episode editor's buttons: 0 saves the edited list, 1 opens the episode search (request code 25). */
class EditPlaylistClickListener(private val activity: EditPlaylistEpiActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // A missing extra or a null id saves nothing and leaves the editor open.
                val playlist = activity.intent.getSerializableExtra(Constants.EXTRAS_PLAYLIST) as GetPlaylistsByUsernameResponse.Data?
                playlist?.id?.toInt()?.let { (activity.presenter as EditPlaylistEpiPresenter).savePlaylistEpisodes(it) }
            }
            else -> activity.startActivityForResult(Intent(activity, SearchPlaylistEpiActivity::class.java), 25)
        }
    }
}
