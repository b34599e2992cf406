package unnamed

/** The campaign badge's own place: the left edge, 180 dp above the bottom of the display. */
class DefaultBadgePosition : BadgePosition()
