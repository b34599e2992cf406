package unnamed

/**
 * A mutable slot that CreativeStudioView fills while it picks the web view to show (the cached one,
 * or a new one) and that the web view's key listener reads later.
 */
class StringListHolder {
    @JvmField var webView: Any? = null
}
