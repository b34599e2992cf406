package unnamed

/** The state of a load as a loaded-only stream filters it: [LoadedState] once the load is done. */
abstract class LoadState

/** A finished load. */
open class LoadedState : LoadState()
