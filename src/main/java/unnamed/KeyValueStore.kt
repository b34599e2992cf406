package unnamed

/** Stored text values by key. */
interface KeyValueStore {
    fun getString(key: String): String?
}
