package unnamed

/** The result of a class lookup; kind 23 holds a Kotlin class read by reflection. */
class LookupResult(@JvmField val kind: Int, @JvmField val value: Any?)
