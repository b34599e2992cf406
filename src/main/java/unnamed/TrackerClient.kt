package unnamed

import android.content.Context

/**
 * The app's handle on the push SDK's tracker: `core` is the SDK instance that AnalyticsTracker
 * sends its attributes and events to. One client per process, built from the application context
 * on the first `factory.getInstance`.
 */
class TrackerClient(@JvmField val core: MinevelSdk) {

    class Factory {
        @Volatile
        private var client: TrackerClient? = null

        fun getInstance(context: Context): TrackerClient = client ?: synchronized(this) {
            client ?: TrackerClient(MinevelSdk.getInstance(context)).also { client = it }
        }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
