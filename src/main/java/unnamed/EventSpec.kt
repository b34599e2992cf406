package unnamed

/** An analytics event's name and the parameters it carries, with their default values. */
class EventSpec(@JvmField val name: String, @JvmField val defaults: Map<String, Any?>)
