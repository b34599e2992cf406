package unnamed

import androidx.compose.foundation.MutatorMutex

/**
 * A drag or scroll gesture's state: whether a gesture is running ([activeState]), the lock that
 * lets one gesture run at a time ([mutationLock]) and the scope its blocks run in.
 */
class GestureController(@JvmField val mutationScope: ActionScope?) {
    @JvmField
    val activeState: Any = BooleanState(false)

    @JvmField
    val mutationLock: Any = MutatorMutex()
}
