package unnamed

/** The monitor that a cache's reads and writes synchronize on. */
class LockObject
