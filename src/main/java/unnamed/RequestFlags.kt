package unnamed

/** Flags derived from a load request. */
object RequestFlags {
    /** Only an exact-precision request (0) needs the exact size. */
    @JvmStatic
    fun allowInexactSize(request: LoadRequest): Boolean = request.precision != 0
}
