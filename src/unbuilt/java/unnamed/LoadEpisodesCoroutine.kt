/*
 * One two-argument suspend-lambda class for two behaviours, chosen by the constructor through
 * variant. Variant 0 suspends while repository.runExclusive runs a SuspendBlockRunner at
 * Priority.Default, and returns Unit when resumed. Variant 1 reuses label as an index, passes it
 * to repository.middleware and finishes without suspending.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Variant 0 runs a SuspendBlockRunner through the repository at default priority;
// variant 1 passes the stored index to the repository.
class LoadEpisodesCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    val variant: Int
    val repository: UserRepository

    // State machine label for variant 0, the index for variant 1
    var label = 0

    /**
     * The index is stored in label, so this instance never goes through the variant-0 states.
     */
    constructor(repository: UserRepository, index: Int, completion: Continuation<Unit>?) : super(2, completion) {
        variant = 1
        this.repository = repository
        label = index
    }

    constructor(repository: UserRepository, completion: Continuation<Unit>?) : super(2, completion) {
        variant = 0
        this.repository = repository
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        Utils.throwOnFailure(result)
                        label = 1
                        // label becomes 1 first, so a later resume takes the branch that only
                        // checks the result.
                        var outcome = repository.runExclusive(Priority.Default, SuspendBlockRunner(repository, null, 0), this)
                        // Any result that is not a suspension marker is replaced by Unit, and the
                        // method then returns Unit.
                        if (outcome != suspended) {
                            outcome = Unit
                        }
                        if (outcome === suspended) return suspended
                    }
                    1 -> Utils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                Utils.throwOnFailure(result)
                repository.middleware(label)
                return Unit
            }
        }
    }

    /**
     * The value argument is ignored; variant 1 copies its stored index into the new instance.
     */
    fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (variant) {
            0 -> LoadEpisodesCoroutine(repository, completion as Continuation<Unit>?)
            else -> LoadEpisodesCoroutine(repository, label, completion as Continuation<Unit>?)
        }
    }

    /**
     * Both variants start a new instance through create, and variant 1 always returns Unit
     * regardless of the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (create(p1, p2 as Continuation<*>?) as LoadEpisodesCoroutine).invokeSuspend(Unit)
            else -> {
                (create(p1, p2 as Continuation<*>?) as LoadEpisodesCoroutine).invokeSuspend(Unit)
                Unit
            }
        }
    }
}
