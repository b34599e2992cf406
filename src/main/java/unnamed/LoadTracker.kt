package unnamed

/** Told of the steps of one image load. */
interface LoadTracker
