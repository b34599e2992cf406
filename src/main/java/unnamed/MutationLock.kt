package unnamed

/** The gesture controller's lock: Compose's MutatorMutex (one gesture at a time, by priority). */
typealias MutationLock = androidx.compose.foundation.MutatorMutex
