package unnamed

/** Which list a member profile's follow sheet shows: the member's followers or those it follows. */
enum class FollowSheetType { FOLLOWER, FOLLOWING }
