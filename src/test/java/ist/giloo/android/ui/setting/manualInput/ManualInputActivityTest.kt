/*
 * Checks the manual voucher entry screen under a plain Application, without the app's own startup.
 * A submit with nothing typed must show the invalid-code message and start nothing. A submit with
 * a padded serial must start the voucher page with the trimmed serial and hide the error again.
 */
package ist.giloo.android.ui.setting.manualInput

import android.view.View
import android.widget.EditText
import android.widget.TextView
import ist.giloo.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A typed voucher serial goes to the voucher page; an empty one is refused with the app's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManualInputActivityTest {
    @Test
    fun handsTheTypedSerialToTheVoucherPage() {
        val activity = Robolectric.buildActivity(ManualInputActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.manual_input_submit)!!

        submit.performClick()
        val error = activity.findViewById<TextView>(R.id.manual_input_error)!!
        assertEquals(activity.getString(R.string.msg_invalid_voucher_code), error.text.toString())
        // nextStartedActivity is null when nothing was started.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Spaces on both ends check that the serial is trimmed before it is handed on.
        activity.findViewById<EditText>(R.id.manual_input_serial)!!.setText(" GV-2024-0001 ")
        submit.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("ist.giloo.android.ui.setting.voucher.VoucherActivity", started.component!!.className)
        assertEquals("GV-2024-0001", started.getStringExtra("VOUCHER_SERIAL"))
        // The error shown by the first submit must be hidden again.
        assertEquals(View.GONE, error.visibility)
    }
}
