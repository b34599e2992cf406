package unnamed

/**
 * Resolves one step into the steps it leads to: a SuccessfulOutcome with them, or a FailedOutcome
 * with a ResolveError. `depth` bounds how far it looks ahead.
 */
interface ActionResolver {
    suspend fun resolve(action: ResolvableAction, depth: Int, history: List<*>): Any?
}

class SuccessfulOutcome(@JvmField val value: Any?)

class FailedOutcome(@JvmField val value: Any?)

/** Why a step could not be resolved. */
class ResolveError(@JvmField val message: String)
