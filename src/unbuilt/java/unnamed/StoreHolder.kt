package unnamed

/** An owner of the member store (the data client), as its sign-out clears the stored member. */
interface StoreHolder {
    val store: Any?
}
