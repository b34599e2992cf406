package unnamed

/**
 * A scroll logic that runs a block while it holds its scrollable state (DispatchingSuspendLambda
 * kind 22): [actionScope] is the state's scroll scope, set before the block runs, and
 * [suspendScope] the nested-scroll scope that the block runs in.
 */
interface SuspendFunction1 {
    var actionScope: Any?
    val suspendScope: Any?
}
