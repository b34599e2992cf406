package ist.giloo.android.ui.setting.redeemVoucher

import android.content.Intent
import android.content.pm.PackageManager
import ist.giloo.android.ui.splash.v2.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The voucher scanner as the settings tab opens it: an app link scanned is opened in the app, other text is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedeemVoucherActivityTest {
    @Test
    fun opensAScannedAppLinkAndRefusesOtherText() {
        val activity = Robolectric.buildActivity(RedeemVoucherActivity::class.java).setup().get()
        shadowOf(activity).clearNextStartedActivities() // the camera permission asked for at start
        activity.handleScanResult("giloo://notes/1")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("giloo://notes/1", next.dataString)
        // the system hands it to the app's own splash, which routes it to the note
        assertEquals(SplashActivity::class.java.name, next.resolveActivityInfo(activity.packageManager, PackageManager.MATCH_DEFAULT_ONLY)!!.name)

        activity.handleScanResult("GV-2024-0001")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
