package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/**
 * The results of the screens that the episode page opens (login 0, note editor 1, purchase 2,
 * settings 3): an OK result reloads the page, whose member state, notes or rights changed.
 */
class ActivityResultHandler(private val activity: FilmDetailActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    /** The registry that a result taken as a (code, data) pair is handed on to (ContinuationCallback's result role). */
    @JvmField
    var secondary: Any? = null

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == android.app.Activity.RESULT_OK) activity.onRefresh()
    }
}
