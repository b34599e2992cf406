package unnamed

/** A screen shown, as an event handed to the event bus ([EventDispatcher.dispatch]). */
class ScreenEvent(@JvmField val screenName: String)
