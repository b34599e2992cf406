/*
 * Opens the voucher screen with a fixed serial extra and checks both ways its start can go. Signed
 * in, the web view loads the redeem page for that serial, and the session token is set as an auth
 * cookie for that URL. Signed out, the screen first starts the login for a result and finishes
 * when that result is a cancel.
 */
package ist.giloo.android.ui.setting.voucher

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import ist.giloo.android.R
import ist.giloo.android.ui.login.v2.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.SessionStore
import unnamed.SignedInTest

/** Redeeming a voucher: the voucher page, opened with a serial as the manual input and the splash's deep link open it. */
class VoucherActivityTest : SignedInTest() {
    private fun open() = Robolectric.buildActivity(VoucherActivity::class.java,
        Intent(app, VoucherActivity::class.java).putExtra("VOUCHER_SERIAL", "GV-2024-0001")).setup().get()

    @Test
    fun aMemberGetsTheRedeemPageForTheSerialWithTheirToken() {
        val activity = open()
        val url = shadowOf(activity.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl
        // The loaded URL is passed as the failure message, so a mismatch shows what was actually
        // loaded.
        assertTrue(url, url.endsWith("/app/voucher?serial=GV-2024-0001"))
        assertTrue(CookieManager.getInstance().getCookie(url).contains("auth_token=" + SessionStore.getInstance(app).token))
        val back = activity.findViewById<View>(R.id.backButton)!! // the toolbar's back shows where the page reads it, and leaves
        assertTrue(back.isShown)
        back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signedOutTheLoginComesFirstAndACancelledLoginClosesThePage() {
        SessionStore.getInstance(app).clear()
        val activity = open()
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        assertTrue(login.intent.getBooleanExtra("isFromVoucher", false))
        // Feeding the cancel back through the shadow runs the activity's result handling as the
        // system would.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }
}
