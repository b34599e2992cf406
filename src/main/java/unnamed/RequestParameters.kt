package unnamed

/** The extra parameters of a load request, by name. */
class RequestParameters(@JvmField val entryMap: Map<String, Any?> = emptyMap())
