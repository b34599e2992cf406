package unnamed

/**
 * What runs when a waiting call is cancelled, picked by [kind]: 10 takes the bring-into-view
 * request [target] out of the queue [holder].
 */
class CancellationHandler(@JvmField val holder: Any?, @JvmField val kind: Int, @JvmField val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            else -> (holder as BringIntoViewQueue).contents.remove(target)
        }
    }
}
