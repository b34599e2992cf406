package unnamed

/** What a creative-studio InAppWebView reports its start and exit to (see StudioCallback). */
interface WebViewCallback
