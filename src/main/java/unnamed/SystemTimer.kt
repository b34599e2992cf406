package unnamed

/** The campaign SDK's clock. */
class SystemTimer {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
