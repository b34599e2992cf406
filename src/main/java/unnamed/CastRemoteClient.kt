package unnamed

/** The cast client: its service is the binder proxy of the cast device service. */
class CastRemoteClient(private val service: BinderProxy) : RemoteClient {
    override fun getService(): Any = service
}
