package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A view of the page that hosts this tab fragment (the member profile: its scroll view, radio
 * buttons and pager), found by id on first use.
 */
fun <T : View> Fragment.view(id: Int): Lazy<T> = lazy {
    requireParentFragment().requireView().findViewById<T>(id)!!
}
