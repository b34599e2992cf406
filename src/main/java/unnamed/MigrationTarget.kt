package unnamed

/** What a store's data migrations update its data through: one atomic update of the current data. */
interface MigrationTarget {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
