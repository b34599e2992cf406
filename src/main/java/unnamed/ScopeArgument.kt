package unnamed

/** The value that a scoped action (DispatchingSuspendLambda kind 20) gets beside its coroutine scope. */
interface ScopeArgument
