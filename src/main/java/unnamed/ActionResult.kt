package unnamed

/** How one path of a resolution ended. */
abstract class ActionResult

/** The path reached a terminal step. */
class TerminalResult(@JvmField val action: TerminalAction, @JvmField val history: List<*>) : ActionResult()

/**
 * The path failed at a step, with the error, the step and the steps before it (an image request's
 * failure is told the same way: its placeholder, the request and the throwable).
 */
class FailedResult(@JvmField val error: Any?, @JvmField val action: Any?, @JvmField val history: Any?) : ActionResult()
