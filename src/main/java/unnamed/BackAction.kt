package unnamed

import androidx.activity.OnBackPressedCallback
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Back on the episode page (kind 0): closes an open note sheet first, else leaves the page. */
class BackAction(private val activity: FilmDetailActivity, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        val sheet = activity.noteSheetLazy
        if (sheet.isInitialized() && (sheet.value as NoteSheet).isShowing()) {
            (sheet.value as NoteSheet).dismiss()
        } else {
            activity.finish()
        }
    }
}
