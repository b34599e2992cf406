package unnamed

/** A follow was asked for without a signed-in member: the screen opens the login. */
object FollowLoginRequired
