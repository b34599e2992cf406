package unnamed

/** The activity an in-app message is shown on and the message itself, as its listener holds them. */
class Scope(@JvmField val activity: Any?, @JvmField val message: Any?)
