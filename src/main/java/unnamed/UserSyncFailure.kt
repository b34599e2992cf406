package unnamed

/** Hears a failed user sync ([UserSyncResult.FAILED]) and logs it. */
class UserSyncFailure(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        Log2.logger.warn("user sync failed: %s", result)
        return null
    }
}
