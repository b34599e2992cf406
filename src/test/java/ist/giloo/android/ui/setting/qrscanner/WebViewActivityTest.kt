/*
 * Checks the in-app web page under a plain Application. It must load the URL extra and show the
 * title extra, and back must step through the WebView's history before it closes the activity.
 * Robolectric's WebView shadow records loads, history and goBack calls without rendering anything.
 */
package ist.giloo.android.ui.setting.qrscanner

import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A scanned link opens the in-app web page on the page and title that the caller hands it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewActivityTest {
    @Test
    fun opensThePageItIsHanded() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_TITLE, "Event")
            .putExtra(WebViewActivity.EXTRA_URL, "http://127.0.0.1/events/1")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // lastLoadedUrl is the URL that loadUrl was last given.
        assertEquals("http://127.0.0.1/events/1", shadowOf(activity.binding.webView as WebView).lastLoadedUrl)
        assertEquals("Event", activity.binding.title.text.toString())
    }

    /** After a link followed inside the page, back returns to the page before it; the next back leaves. */
    @Test
    fun backStepsBackInThePageFirst() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_URL, "http://127.0.0.1/events/1")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val page = shadowOf(activity.binding.webView as WebView)
        // Two history entries let the shadow go back, so the first back must move within the page.
        page.pushEntryToHistory("http://127.0.0.1/events/1")
        page.pushEntryToHistory("http://127.0.0.1/events/2")
        activity.onBackPressed()
        assertEquals(false, activity.isFinishing)
        // goBackInvocations counts the calls to goBack.
        assertEquals(1, page.goBackInvocations)
        // After one goBack the shadow's history is at its first entry, so this back leaves the
        // activity.
        activity.onBackPressed()
        assertEquals(true, activity.isFinishing)
    }
}
