package unnamed

/** Runs the SDK's launch steps each time the app comes to the foreground ([AppStateMonitor]). */
class ForegroundListener(private val sdk: MinevelSdk) : Runnable {
    override fun run() {
        sdk.onLaunch()
    }
}
