package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation

/** Holds the handler that a deep link's URI is handed to. */
class DeepLinkModel(@JvmField val handler: DeepLinkHandler)

/** Handles a deep link's URI, in the compiled suspend form (a value or COROUTINE_SUSPENDED back). */
interface DeepLinkHandler {
    fun handle(uri: Uri, continuation: Continuation<*>): Any?
}
