package unnamed

/** A client of a remote Play services binder service. */
interface RemoteClient {
    fun getService(): Any
}
