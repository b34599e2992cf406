package unnamed

/** A job on the hub cache, by kind: 1 releases the entries that hold resources (closes each closeable one). */
class HubCacheTask(private val hub: DataHub, private val kind: Int) : Runnable {
    override fun run() {
        for (value in hub.entries.values) {
            (value as? AutoCloseable)?.close()
        }
    }
}
