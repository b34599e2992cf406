/*
 * Holds one process-wide Volley queue, created on the first getInstance call with a disk cache
 * under the app's cache directory and started at once.
 */
package unnamed

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

/** The campaign SDK's one request queue for its HTTP calls (HttpURLConnection underneath). */
class NetworkClient private constructor(context: Context) {
    @JvmField
    val queue: RequestQueue = RequestQueue(
        DiskBasedCache(File(context.applicationContext.cacheDir, "aideal")),
        BasicNetwork(HurlStack())
    ).apply { start() }

    companion object {
        @Volatile
        private var instance: NetworkClient? = null

        /**
         * Double-checked locking on the volatile field means concurrent first calls build a single
         * client; contexts passed on later calls are ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): NetworkClient =
            instance ?: synchronized(this) { instance ?: NetworkClient(context).also { instance = it } }
    }
}
