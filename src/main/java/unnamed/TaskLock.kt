package unnamed

/** kotlinx.coroutines' Mutex, as a lifecycle-bound collection takes it around each run. */
typealias TaskLock = kotlinx.coroutines.sync.Mutex
