package unnamed

/** Compose's motion duration scale (a coroutine context element) as the fling animators keep it. */
typealias CoroutineContextRef = androidx.compose.ui.MotionDurationScale
