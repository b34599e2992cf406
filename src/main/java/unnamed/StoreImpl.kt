package unnamed

/** The update lambdas' name for [PersistentStore]. */
typealias StoreImpl = PersistentStore
