package unnamed

import java.util.Timer

/**
 * A request for this app's user details from the push SDK's server: the server's address is the
 * system property "minevel.server" (a run points it at the replacement in stubs/), loopback when
 * unset.
 */
class UserDetailsRequest(appId: String?, @JvmField val queue: NetworkQueue) {
    @JvmField
    val url: String = System.getProperty("minevel.server", "http://127.0.0.1:8090").trimEnd('/') + "/api/v1/apps/$appId/userDetails"

    @JvmField
    var timer: Timer = Timer()
}
