package unnamed

/** A compiled suspend block of a Compose effect: invoked with its scope and continuation. */
interface TwoArgCallback : (Any?, Any?) -> Any?
