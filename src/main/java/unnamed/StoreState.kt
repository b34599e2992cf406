package unnamed

/**
 * The state of a persistent store's data, as its read and update lambdas tell them apart:
 * not read yet ([UninitializedState]), read ([StoreData]), failed to read ([ReadErrorState]),
 * closed for good ([FinalState]) or a data state that a later write has outdated ([StaleState]).
 * [version] counts the writes that it has seen.
 */
abstract class StoreState(@JvmField val version: Int)
