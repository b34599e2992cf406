package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the push SDK's background work (silent-push refreshes) runs. */
object LocationServices {
    @JvmField
    val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
}
