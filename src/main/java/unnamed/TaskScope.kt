package unnamed

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope that tasks and effects run in. */
typealias TaskScope = CoroutineScope
