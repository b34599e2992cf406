package unnamed

/** Told when a playback session is ready and of each of its loading states. */
interface RendererCallback {
    fun notifyReady()

    fun onLoadingState(event: StateEvent)
}
