package unnamed

/** The splash's route to account removal (deep link app/...delete). */
object AccountRemovePage : SplashDestination()
