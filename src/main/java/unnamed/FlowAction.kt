package unnamed

/**
 * One step of a flow that a resolution walks: a terminal step ends a path, a resolvable one is
 * resolved into further steps; `destination` is where the step leads, null when it leads nowhere
 * by itself.
 */
interface FlowAction {
    fun destination(): Any?
}

interface TerminalAction : FlowAction

interface ResolvableAction : FlowAction
