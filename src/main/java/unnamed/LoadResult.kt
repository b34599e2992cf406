package unnamed

/** The outcome of a load: a value, or the error that stopped it. */
sealed class LoadResult

/** A load that finished with its value. */
class LoadSuccess(@JvmField val value: Any?) : LoadResult()

/** A load that failed with its error. */
class LoadFailure(@JvmField val error: Any?) : LoadResult()
