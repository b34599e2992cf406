package unnamed

/** Compose's mutation priority, as a scroll's or a gesture's mutation is started with. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
