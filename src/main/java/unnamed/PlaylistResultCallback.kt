package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity

/**
 * Results of the screens a playlist page opens: after an edit (kind 0) the page loads the
 * playlist again; a confirmed deletion (kind 1) closes the page with its result.
 */
class PlaylistResultCallback(private val activity: PlaylistDetailActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        if (kind == 0) {
            val viewModel = activity.viewModel
            CoroutineLauncher.launch(
                CoroutineScopes.viewModelScope(viewModel), null,
                FavoriteToggleJob(viewModel, true, activity.getRequestedPage(), null, 1), 3,
            )
        } else {
            activity.setResult(Activity.RESULT_OK, result.data)
            activity.finish()
        }
    }
}
