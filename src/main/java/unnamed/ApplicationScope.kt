package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** kotlinx.coroutines' GlobalScope: work that outlives the screen that starts it (a stored setting). */
object ApplicationScope {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField
    val INSTANCE: CoroutineScope = GlobalScope
}
