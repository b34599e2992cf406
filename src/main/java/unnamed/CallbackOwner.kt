package unnamed

/** What owns a callback and hands it to its handler. */
interface CallbackOwner
