/*
 * Page is the smallest BaseViewModelFragment: an empty BaseViewModel subclass and a bare
 * FrameLayout. The test adds Page to a set-up AppCompatActivity, emits an ErrorEvent on the
 * model's state and idles the main looper so the fragment reacts. It then finds the
 * ConfirmDialogFragment in the page's child fragment manager by its simple class name. Finally it
 * checks the dialog's message text and its positive button label.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import ist.giloo.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A v2 fragment shows its view model's error event in a dialog of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseViewModelFragmentTest {
    class Page : BaseViewModelFragment<Page.Model>() {
        class Model : BaseViewModel()

        /**
         * lazy keeps one instance, so every createViewModel call, including the test's, returns
         * the model the fragment observes.
         */
        private val model by lazy { ViewModelProvider(this)[Model::class.java] }

        override fun createViewModel(): Model = model

        /**
         * No layout is needed; the dialog is shown through the child fragment manager, not the
         * view.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    @Test
    fun errorEventShowsItsMessage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Page()
        // commitNow attaches the fragment and creates its view before the event is emitted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // tryEmit does not suspend, and its Boolean result is ignored. An event the flow does not
        // take shows up below as no dialog being found.
        page.createViewModel().state.tryEmit(ErrorEvent("The episode could not be loaded"))
        shadowOf(Looper.getMainLooper()).idle()

        // The lookup tag is ConfirmDialogFragment's simple class name, and the cast fails if
        // another fragment holds that tag.
        val fragment = page.childFragmentManager
            .findFragmentByTag(ConfirmDialogFragment::class.java.simpleName) as ConfirmDialogFragment
        val dialog = fragment.Y0 as AlertDialog
        assertEquals("The episode could not be loaded", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(activity.getString(R.string.dialog_ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }
}
