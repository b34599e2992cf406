package unnamed

/** Compose's scroll scope, the receiver of a scroll's block. */
typealias ScrollingScope = androidx.compose.foundation.gestures.ScrollScope
