package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.widget.Toast
import ist.giloo.android.R
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity
import kotlinx.coroutines.launch

/**
 * The confirmation of a playlist page's delete (kind 4): the positive button deletes the playlist
 * and closes the page. A DialogController's loading sheet tells it of its cancel (onCancel), which
 * leaves the confirmation as it is.
 */
class DialogCallback(
    private val data: GetPlaylistsByUsernameResponse.Data?,
    private val kind: Int,
    private val activity: PlaylistDetailActivity,
) : ConfirmDialogFragment.ConfirmListener {
    override fun onClick(which: Int) {
        if (which != DialogInterface.BUTTON_POSITIVE) return
        val id = data?.id ?: return
        val viewModel = activity.viewModel
        CoroutineScopes.viewModelScope(viewModel).launch {
            if (viewModel.deletePlaylist(id)) {
                Toast.makeText(activity, R.string.hint_delete_playlist_successfully, Toast.LENGTH_SHORT).show()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    override fun onCancel() {
    }
}
