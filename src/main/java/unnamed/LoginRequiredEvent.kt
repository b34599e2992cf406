package unnamed

/** Asks the screen to open the login page (the action needs a signed-in member). */
object LoginRequiredEvent
