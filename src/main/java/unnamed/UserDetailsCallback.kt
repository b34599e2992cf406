package unnamed

/**
 * Ends a user-details request: kind 0 merges the received details into the SDK's user details,
 * kind 1 logs the failure.
 */
class UserDetailsCallback(private val sdk: MinevelSdk, private val appId: String?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (kind == 0 && result is AnalyticsParams) {
            sdk.setUserProperties(result)
        } else {
            Log2.logger.warn("user details for %s: %s", appId, result)
        }
        return null
    }
}
