package unnamed

import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import java.util.concurrent.atomic.AtomicInteger

/** The push SDK's request queue (Volley over HttpURLConnection, no cache), started when made. */
class NetworkQueue(@JvmField val kind: Int) {
    private val inFlight = AtomicInteger()

    @JvmField
    val requests: RequestQueue = RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply {
        addRequestEventListener { _, event ->
            when (event) {
                RequestQueue.RequestEvent.REQUEST_QUEUED -> inFlight.incrementAndGet()
                RequestQueue.RequestEvent.REQUEST_FINISHED -> inFlight.decrementAndGet()
            }
        }
        start()
    }

    /** Whether a request is queued or under way. */
    val hasAnyRequestRunning: Boolean
        get() = inFlight.get() > 0
}
