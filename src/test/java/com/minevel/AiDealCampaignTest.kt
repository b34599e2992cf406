/*
 * Starts a local SdkServer seeded with key "k1", clears the AiDeal singleton and points the SDK at
 * the server before configure, then hands a WebView page's init data to the bridge the SDK added
 * to that page. Because the server answers on other threads, the test runs the main looper and
 * polls the app's cache until both the config and the campaign entries are stored, and only then
 * checks the config text and the campaign manager's ids.
 */
package com.minevel

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import java.io.StringReader
import minevel.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CacheStorage
import unnamed.WebViewBridge

/**
 * A web page that the campaign SDK logs hands it its init data through the JavaScript bridge; the
 * SDK fetches the key's config.json and campaign.json from its server and keeps the campaigns that
 * run on the page's types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiDealCampaignTest {
    /**
     * The seed for key k1: config {"offer":30}, campaign c1 on "item" pages and c2 on "cart"
     * pages.
     */
    private val server = SdkServer.start(StringReader("{\"campaign\":{\"k1\":{\"config\":{\"offer\":30}," +
        "\"campaign\":{\"campaigns\":[{\"id\":\"c1\",\"page_types\":[\"item\"]},{\"id\":\"c2\",\"page_types\":[\"cart\"]}]}}}}"), 0)
    /**
     * Saved when the test object is made, so tearDown can put it back after configure replaces it.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler) // configure installs the SDK's crash reporter
        server.stop()
    }

    @Test
    fun aLoggedPageGetsTheCampaignsOfItsType() {
        // Set before configure and startLogging so the SDK is pointed at the local server from its
        // start.
        System.setProperty("aideal.server", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Without this, getInstance could return an AiDeal left over from another test.
        AiDeal.INSTANCE = null
        val aiDeal = AiDeal.getInstance()
        aiDeal.configure(app, "k1")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = WebView(activity).apply { settings.javaScriptEnabled = true; settings.domStorageEnabled = true }
        aiDeal.startLogging(activity, page)

        val bridge = shadowOf(page).getJavascriptInterface("AiDealMobileSDK") as WebViewBridge
        // The page's "data" is itself a JSON string inside the outer JSON, hence the doubled
        // escapes; its page type is "item".
        bridge.page("{\"id\":\"p1\",\"data\":\"{\\\"page_types\\\":[\\\"item\\\"],\\\"uuid\\\":\\\"u1\\\"}\"}")
        val cache = CacheStorage(app)
        // Up to 100 rounds, 50 ms apart (about five seconds), each running the main looper, until
        // both cache keys are set.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cache.getString("aiDealCampaign") != null && cache.getString("aiDealConfig") != null) break
            Thread.sleep(50)
        }
        assertEquals("{\"offer\":30}", cache.getString("aiDealConfig"))
        aiDeal.resetSessionState()
        // c2 runs only on "cart" pages, so only c1 may remain for this "item" page.
        assertEquals(listOf("c1"), aiDeal.campaignManager.campaigns.keys.toList())
    }
}
