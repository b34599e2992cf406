package unnamed

/** One billing log event, sent through the data transport. */
class BillingEvent(@JvmField val payload: ByteArray)
