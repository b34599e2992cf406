package unnamed

/**
 * A message action that opens a content tab of home: the tab's fragment by its simple class name
 * ([tab], the "KeyContentTab" extra) and its sub-tab ([subTab], "KeyContentSubTab").
 */
class ContentTabAction(@JvmField val tab: String, @JvmField val subTab: Int) : ActionType()

/** A link to a screen of home, as the episode page's messages carry it. */
typealias ScreenLink = ContentTabAction

/** The page that a removed saved note's message links to: the member's notes tab. */
internal typealias TargetScreen = UserNotesFragment
