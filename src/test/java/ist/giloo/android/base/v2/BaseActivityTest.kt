/*
 * Drives a minimal BaseActivity subclass under Robolectric. The test emits a disconnected
 * ConnectState into its view model, lets the main looper run so the base activity shows a
 * ConfirmDialogFragment, and checks the dialog's message. It then presses the positive button and
 * checks that SettingActivity is started with a whichFragment extra. Robolectric's main looper
 * runs posted work only when idled, so each step is followed by an idle.
 */
package ist.giloo.android.base.v2

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import ist.giloo.android.R
import ist.giloo.android.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseViewModel
import unnamed.ConfirmDialogFragment
import unnamed.ConnectState

/** A v2 screen shows its view model's dialog events: no connection offers the network settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseActivityTest {
    /**
     * Supplies only a view model, so any dialog that appears comes from BaseActivity itself.
     */
    class Screen : BaseActivity<Screen.Model>() {
        class Model : BaseViewModel()

        /**
         * Lazy, so the provider is asked only when getViewModel is first called, not while the
         * activity object is being built.
         */
        private val model by lazy { ViewModelProvider(this)[Model::class.java] }

        override fun getViewModel(): Model = model
    }

    @Test
    fun noConnectionOpensTheNetworkSettingsFromItsDialog() {
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.getViewModel().state.tryEmit(ConnectState(false))
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog fragment is looked up with its class's simple name as the tag.
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(ConfirmDialogFragment::class.java.simpleName) as ConfirmDialogFragment
        val dialog = fragment.Y0 as AlertDialog
        assertEquals(activity.getString(R.string.no_connection_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, settings.component!!.className)
        // Defaulting to 0 makes the assertion fail if the extra is missing.
        assertEquals(119, settings.getIntExtra("whichFragment", 0))
    }
}
