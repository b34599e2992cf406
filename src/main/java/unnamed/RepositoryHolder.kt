package unnamed

import kotlin.coroutines.Continuation

/** A holder of a repository whose load SuspendBlock case 9 runs; the load's result is the block's result. */
interface RepositoryHolder {
    val repository: Loader

    /** The repository's load, in the compiled form (the continuation last). */
    interface Loader {
        fun load(continuation: Continuation<*>): Any?
    }
}
