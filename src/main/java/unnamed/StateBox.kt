package unnamed

import androidx.compose.runtime.MutableState

/** A value held in snapshot state, which composition reads and observes. */
typealias StateBox = MutableState<Any?>
