package ist.giloo.android.ui.setting.redeemVoucher

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The voucher scanner as the settings tab opens it: an app link scanned is opened, other text is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedeemVoucherActivityTest {
    @Test
    fun opensAScannedAppLinkAndRefusesOtherText() {
        val activity = Robolectric.buildActivity(RedeemVoucherActivity::class.java).setup().get()
        shadowOf(activity).clearNextStartedActivities() // the camera permission asked for at start
        activity.handleScanResult("giloo://note/1")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("giloo://note/1", next.dataString)

        activity.handleScanResult("GV-2024-0001")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
