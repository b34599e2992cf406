package unnamed

/** The state of a source as a stream of marks reads it: active ([ActiveSourceState]) or not. */
abstract class SourceState

/** An active source. */
open class ActiveSourceState : SourceState()

/** The mark of an active source. */
object ActiveMark

/** The mark of a source that is not active. */
object InactiveMark
