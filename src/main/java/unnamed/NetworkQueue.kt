package unnamed

import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache

/** The push SDK's request queue (Volley over HttpURLConnection, no cache), started when made. */
class NetworkQueue(@JvmField val kind: Int) {
    @JvmField
    val requests: RequestQueue = RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }
}
