package unnamed

import com.minevel.aiqua.sdk.inapp.ui.CreativeStudioView

/**
 * A creative-studio web view's callback: the CreativeStudioView that shows it, whose overlay, cached
 * web view and listener the web view's start (InAppTask 3) and exit (closeWebView) reach.
 */
class StudioCallback(@JvmField val studioView: CreativeStudioView) : WebViewCallback
