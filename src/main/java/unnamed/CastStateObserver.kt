package unnamed

/** Told the cast state (1: no cast device around). */
interface CastStateObserver {
    fun onCastStateChanged(castState: Int)
}
