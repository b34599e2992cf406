package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Reports a fatal error that the push SDK's crash handler caught (TaskRunnable2 kind 4): its stack
 * trace, the device and the app's package, posted to the SDK's crash endpoint through its request
 * queue.
 */
class CrashReportTask(
    private val context: Context,
    private val error: Throwable,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = JSONObject()
        body.put("message", JSONObject().put("body", Log.getStackTraceString(error)))
        body.put("level", "critical")
        body.put("timestamp", (System.currentTimeMillis() / 1000L).toString())
        body.put("platform", "android")
        body.put("client", JSONObject()
            .put("model", Build.MANUFACTURER + " " + Build.MODEL)
            .put("os_version", Build.VERSION.SDK_INT.toString())
            .put("identifier", context.packageName))
        val payload = JSONObject().put("data", JSONObject().put("environment", "release").put("body", body))
        NetworkClient.getInstance(context).queue.add(JsonRequest(payload, JsonTransformer(4), JsonTransformer(5)))
    }
}
