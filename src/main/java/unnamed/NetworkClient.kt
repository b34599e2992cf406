package unnamed

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/** The campaign SDK's one request queue for its HTTP calls. */
class NetworkClient private constructor(context: Context) {
    @JvmField
    val queue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    companion object {
        @Volatile
        private var instance: NetworkClient? = null

        @JvmStatic
        fun getInstance(context: Context): NetworkClient =
            instance ?: synchronized(this) { instance ?: NetworkClient(context).also { instance = it } }
    }
}
