package unnamed

/** The episode page's event when a signed-out user asks for an episode (RequestCountUpdater): the page asks them to sign in. */
object NotFollowingEvent
