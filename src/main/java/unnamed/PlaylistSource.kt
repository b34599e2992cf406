package unnamed

/** Reads a playlist's current value (a snapshot state read, as DispatchingSuspendLambda kind 28 observes it). */
interface PlaylistSource : () -> Any?
