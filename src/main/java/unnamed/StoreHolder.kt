package unnamed

/** A screen's view model as its cast session's end clears what the session stored. */
typealias StoreHolder = BaseViewModel

/** The store that the view model was built with (its data client). */
val BaseViewModel.store: Any?
    get() = client
