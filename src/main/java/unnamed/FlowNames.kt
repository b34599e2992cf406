package unnamed

/** A flow of values, as the merged state machines collect it into their collectors. */
typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>

/** A flow of events, as the merged state machines forward it to a receiver. */
typealias EventFlow = kotlinx.coroutines.flow.Flow<Any?>
