package unnamed

import java.util.Collections

/** The push SDK's providers by push service, registered at the app's start (FcmContentProvider). */
object PushProviderRegistry {
    @JvmField
    val providers: MutableMap<PushService, Any> = Collections.synchronizedMap(LinkedHashMap())
}
