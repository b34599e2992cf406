package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The default dispatcher, read where the compiled code makes sure it is set up. */
object DispatcherDefaults {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
