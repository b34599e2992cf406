package unnamed

/**
 * What the player's screen hears from its controls and its player fragment: the loading overlay
 * shown and hidden, a reload after an error, and a share.
 */
interface FullscreenListener : ActivityRef {
    fun showUi() {}

    fun hideUi() {}

    fun onReload() {}

    fun onShare() {}
}
