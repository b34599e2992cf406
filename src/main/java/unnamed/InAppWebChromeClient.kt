package unnamed

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/** The chrome client of an InAppMessageView's page: its console messages go to the SDK's log. */
class InAppWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Log2.logger.debug("console: %s", consoleMessage?.message())
        return true
    }
}
