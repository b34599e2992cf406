/*
 * Feeds scanners a picture of a QR code instead of a live camera. qrImage draws a 240x240 code
 * into a temporary PNG, and seeImage points CameraInput's system property at it and grants the
 * camera permission. The property must be set before a scanner activity starts, and the After
 * method clears it. The tests cover checking a ticket holder's code through the settings and
 * events pages, opening app links and other links from the link scanner, rescanning after a link
 * that opens nothing, and picked pictures in the voucher scanner, including a code that holds a
 * redirecting short link.
 */
package ist.giloo.android.ui.setting.qrscanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.CameraInput
import com.sun.net.httpserver.HttpServer
import ist.giloo.android.R
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity
import ist.giloo.android.ui.setting.SettingActivity
import ist.giloo.android.ui.setting.qrscanner.v2.ValidateQRCodeActivity
import ist.giloo.android.ui.setting.redeemVoucher.RedeemVoucherActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.EventListFragment
import unnamed.ServerSettings
import unnamed.SignedInTest
import unnamed.SubscriptionFragment
import unnamed.UserApi
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/** QR codes read from an image: the camera stand-in or a picked picture hands the scanners what the image holds. */
class QrScanTest : SignedInTest() {
    @After
    fun noImage() {
        // Without this, the next test's scanner would read this test's image.
        System.clearProperty(CameraInput.IMAGE_PROPERTY)
    }

    private fun qrImage(text: String): File {
        // ZXing encodes the text into a 240x240 BitMatrix, in which true marks a dark module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // Each set bit becomes a black pixel and every other pixel white, giving a plain
        // black-on-white code.
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // The quality value is ignored for PNG, which is lossless; the file is deleted when the
        // JVM exits.
        return File.createTempFile("code", ".png").apply { deleteOnExit() }.apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    private fun seeImage(text: String) {
        System.setProperty(CameraInput.IMAGE_PROPERTY, qrImage(text).path)
        // Granting CAMERA means the scanner does not have to ask for the permission first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun theEventsPageChecksATicketHoldersCode() {
        // Mei holds the premiere's ticket and shows its code; Arun checks it at the premiere.
        val mei = runBlocking { ServerSettings.getInstance(app).get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")) }.data!!.token!!
        // The code is fetched with a raw request that carries the holder's token as the auth_token
        // cookie, so it is issued for the holder and not for the signed-in member.
        val qr = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v2/events/getQrCode").header("Cookie", "auth_token=$mei")
            .post("{\"nft_tx_id\":\"tx-101\"}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // The image holds the code's token string, which the scanner later reads back.
        seeImage(JSONObject(qr).getJSONObject("data").getJSONObject("qr_data").getString("token"))

        val tab = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)
            .putExtra("whichFragment", 123).putExtra("title", "Settings")).setup().get()
        val studio = (tab.supportFragmentManager.findFragmentByTag("SubscriptionFragment") as SubscriptionFragment).binding.studioText
        assertEquals(View.VISIBLE, studio.visibility) // the events row is for staff
        studio.performClick()
        // The studio row starts another SettingActivity, and that activity is built from the
        // recorded intent.
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        val events = settings.supportFragmentManager.findFragmentById(R.id.rootFragment) as EventListFragment
        val dropdown = (events.binding.layout2 as TextInputLayout).editText as AutoCompleteTextView
        // The dropdown has an adapter only once the event list has loaded.
        await { dropdown.adapter != null }
        // Calling the listener directly picks position 0, as a tap on the first event would.
        dropdown.onItemClickListener.onItemClick(null, null, 0, 0L) // the premiere
        settings.findViewById<TextView>(R.id.button)!!.performClick()

        // The validation screen started by the button reads the image as it starts.
        val check = Robolectric.buildActivity(ValidateQRCodeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The status text is read from the view inside the result dialog.
        val status = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textStatus)!!
        assertEquals(check.getString(R.string.qr_valid), status.text.toString())
    }

    @Test
    fun theLinkScannerOpensTheEpisodeALinkNames() {
        // The assertion below expects 3, taken from the episodeId parameter, not the 12 in the
        // path.
        seeImage("https://app.example/video/12?episodeId=3")
        val scanner = Robolectric.buildActivity(CustomViewFinderScannerActivity::class.java).setup().get()
        // peek leaves the intent queued, so nextStartedActivity can still take it below.
        await { shadowOf(scanner).peekNextStartedActivity() != null }
        val next = shadowOf(scanner).nextStartedActivity
        assertEquals(FilmDetailV2Activity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("episodeId", -1))
    }

    @Test
    fun theLinkScannerScansAgainAfterAnAppLinkThatOpensNothing() {
        seeImage("https://app.example/about")
        val scanner = Robolectric.buildActivity(CustomViewFinderScannerActivity::class.java).setup().get()
        // One idle runs the first scan; nothing may have started after it.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(scanner).peekNextStartedActivity())
        // The image is swapped while the scanner stays open, so only a new scan can see it.
        seeImage("https://app.example/video/12?episodeId=3")
        // Two seconds of looper time let the scanner scan again and read the new image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(3, shadowOf(scanner).nextStartedActivity.getIntExtra("episodeId", -1))
    }

    @Test
    fun theLinkScannerOpensOtherLinksOnTheInAppWebPage() {
        seeImage("http://127.0.0.1/events/1")
        val scanner = Robolectric.buildActivity(CustomViewFinderScannerActivity::class.java).setup().get()
        await { shadowOf(scanner).peekNextStartedActivity() != null }
        // A non-app link goes to the in-app web page, which is built here to check that it loads
        // the same URL.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
        assertEquals("http://127.0.0.1/events/1", shadowOf(page.binding.webView as WebView).lastLoadedUrl)
    }

    @Test
    fun aPictureWithoutACodeIsRefused() {
        val scanner = Robolectric.buildActivity(RedeemVoucherActivity::class.java).setup().get()
        scanner.findViewById<TextView>(R.id.second_button)!!.performClick()
        val pick = shadowOf(scanner).nextStartedActivityForResult
        // Clearing drops the picker intent, so the later peek sees only activities started after
        // the result.
        shadowOf(scanner).clearNextStartedActivities()
        val blank = File.createTempFile("blank", ".png").apply { deleteOnExit() }
        // A 64x64 all-white picture holds no code to find.
        blank.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picked picture comes back as a file Uri in the result's data, as from a picker.
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(blank)))
        // Exactly one toast is shown.
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(shadowOf(scanner).peekNextStartedActivity())
    }

    @Test
    fun aVoucherPictureOpensTheVoucherLinkItsCodeLeadsTo() {
        // The code holds a short web link; where it redirects is the app's voucher link.
        val shortLinks = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/v/1") { it.responseHeaders.add("Location", "https://app.example/episodes/3?serial=VOUCHER-1"); it.sendResponseHeaders(302, -1); it.close() }
            start()
        }
        try {
            val scanner = Robolectric.buildActivity(RedeemVoucherActivity::class.java).setup().get()
            scanner.findViewById<TextView>(R.id.second_button)!!.performClick()
            val pick = shadowOf(scanner).nextStartedActivityForResult
            val picture = Uri.fromFile(qrImage("http://127.0.0.1:${shortLinks.address.port}/v/1"))
            shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
            // Following the redirect goes over the network, so the test waits until a VIEW intent
            // is queued.
            await { shadowOf(scanner).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            // The started intent carries the redirect's target, not the short link.
            assertEquals("https://app.example/episodes/3?serial=VOUCHER-1", shadowOf(scanner).nextStartedActivity.dataString)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            shortLinks.stop(0)
        }
    }
}
