package unnamed

/** A deep link that the splash can't route; it opens nothing. */
object NoRoute : SplashDestination()
