package unnamed

/**
 * An update dialog that Home shows (HomeEventCollector, default mode): [ShowDialogEvent] the
 * forced update, [ShowPrimaryDialogEvent] the one that can be put off, [NoUpdate] none.
 */
abstract class DialogEvent

object ShowDialogEvent : DialogEvent()

object ShowPrimaryDialogEvent : DialogEvent()

object NoUpdate : DialogEvent()

/** The names TransformingCollector gives the version check's answers. */
typealias ForceUpdate = ShowDialogEvent
typealias RecommendUpdate = ShowPrimaryDialogEvent
typealias UpToDate = NoUpdate
