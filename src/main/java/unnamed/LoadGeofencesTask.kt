package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads the push SDK's stored geofences (null when none are stored), run on the IO dispatcher. */
class LoadGeofencesTask(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = GeofenceHelper(context, 0.toByte()).loadGeofences()
}
