package unnamed

/** The state of one of the data source's loads, as its observers see it: a success of a response type, with its content. */
sealed class DataState {
    class Success(val type: Class<*>) : DataState()

    data class Successful<T>(val content: T?) : DataState()
}
