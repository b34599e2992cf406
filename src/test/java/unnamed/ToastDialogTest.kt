/*
 * Builds an AppCompat activity under Robolectric, attaches a ToastDialog to its content view and
 * drives it through the snackbar and layout it exposes. The main looper is idled after showing and
 * again after closing, because the snackbar's show and dismiss steps run as posted messages. The
 * captured counter records each run of the action.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ist.giloo.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens' toast: shows its message, a tap disables it and runs the screen's action, the close button ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToastDialogTest {
    @Test
    fun tapRunsTheActionAndCloseEndsTheToast() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the activity's creation already inflates AppCompat
        // views with it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        var taps = 0
        val toast = ToastDialog(activity, activity.findViewById(android.R.id.content)!!, "Saved", 40, View.OnClickListener { taps++ })
        toast.show()
        shadowOf(Looper.getMainLooper()).idle()
        val snackbar = (toast.behaviorLazy.value as SheetBehavior).snackbar
        assertTrue(snackbar.isShown)
        val layout = toast.binding.button!!
        assertEquals("Saved", layout.findViewById<TextView>(R.id.txt_message)!!.text.toString())

        layout.performClick()
        assertEquals(1, taps)
        assertFalse(layout.isEnabled)

        layout.findViewById<View>(R.id.img_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isShownOrQueued also covers a snackbar still waiting its turn, so false here means it is
        // fully gone.
        assertFalse(snackbar.isShownOrQueued)
    }
}
