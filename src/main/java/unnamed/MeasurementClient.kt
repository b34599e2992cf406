package unnamed

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import kotlin.coroutines.Continuation

/** The privacy sandbox's measurement API as its Java futures wrapper holds it (attribution source registration). */
class MeasurementClient(@JvmField val manager: MeasurementManager)

/** Registers an attribution source (compiled form: continuation last). */
fun MeasurementManager.registerSource(uri: Uri?, event: InputEvent?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { registerSource(uri!!, event) }
