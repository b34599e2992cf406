package unnamed

/** The store's data has not been read yet. */
object UninitializedState : StoreState(-1)
