package unnamed

/** A playback session as its renderer callbacks see it: whether it is ready and how many loading events it had. */
class PlaybackSession {
    @JvmField var ready = false
    @JvmField var eventCount = 0
    /** Set once a loading event with code 0 (first frame) arrived. */
    @JvmField var zeroCodeSeen = false

    companion object {
        @JvmStatic
        fun handleReady(session: PlaybackSession) {
            session.ready = true
        }
    }
}
