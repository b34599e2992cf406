/*
 * Runs as a coroutine in one of two modes chosen by variant, each driven by a Boolean flag. Mode 0
 * calls RetryPolicy.retry, catches any thrown error and returns a RetryOutcome with either the
 * result or a RetryFailure. Mode 1 calls owner.retryOnce and returns a ResultSnapshot holding the
 * outcome, its hash and a code. In both modes the code is count unless the flag is set, in which
 * case it is fetched from owner.countSource(). That fetch may suspend, so savedValue and label 2
 * carry the pending value across it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryingSuspendLambda(
    val owner: RetryPolicy,
    val count: Int,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambdaBase(2, completion), SuspendFunction2<Boolean, Continuation<Any?>, Any?> {
    var label = 0
    var flag = false
    var savedValue: Any? = null

    /**
     * The two branches differ only in the variant they pass on, and both store the incoming
     * Boolean as flag.
     */
    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return if (variant == 0) {
            val lambda = RetryingSuspendLambda(owner, count, completion, 0)
            lambda.flag = value as Boolean
            lambda
        } else {
            val lambda = RetryingSuspendLambda(owner, count, completion, 1)
            lambda.flag = value as Boolean
            lambda
        }
    }

    override fun invoke(value: Boolean, completion: Continuation<Any?>): Any? {
        return (create(value, completion) as RetryingSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The code starts as count and is replaced only by a fetched value.
        var code = count
        if (variant == 0) {
            val flag: Boolean
            var outcome: Any? = result
            var error: Throwable? = null
            when (label) {
                0 -> {
                    flag = this.flag
                    try {
                        this.flag = flag
                        label = 1
                        outcome = RetryPolicy.retry(owner, flag, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // An error thrown while starting retry is recorded and turned into a
                        // failure instead of propagating.
                        error = e
                    }
                }
                1 -> flag = this.flag
                // State 2 resumes after fetchCount and rebuilds the failure from the saved error
                // and the fetched code.
                2 -> {
                    flag = this.flag
                    val saved = savedValue as Throwable
                    code = (result as Number).toInt()
                    return RetryOutcome(RetryFailure(code, saved), flag)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            var response: RetryResult? = null
            if (error == null) {
                // The cast sits inside try, so a result of the wrong type is treated as an error
                // too.
                try {
                    response = outcome as RetryResult?
                } catch (e: Throwable) {
                    error = e
                }
            }
            if (error != null) {
                // On failure the error code is fetched from the owner when the flag is set
                if (flag) {
                    val source = owner.countSource()
                    // The error is saved so that state 2 can still build the failure if fetchCount
                    // suspends.
                    savedValue = error
                    this.flag = flag
                    label = 2
                    val fetched: Any? = source.fetchCount()
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    code = (fetched as Number).toInt()
                }
                // Example: with count 3, flag false and retry throwing e, the call returns
                // RetryOutcome(RetryFailure(3, e), false).
                response = RetryFailure(code, error)
            }
            return RetryOutcome(response, flag)
        } else {
            var outcome: Any? = result
            val flag: Boolean
            when (label) {
                0 -> {
                    flag = this.flag
                    this.flag = flag
                    label = 1
                    // In this mode, exceptions from retryOnce are not caught and reach the caller.
                    outcome = owner.retryOnce(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> flag = this.flag
                2 -> {
                    outcome = savedValue
                    code = (result as Number).toInt()
                    // State 2 resumes after fetchCount, with the outcome restored from savedValue.
                    return ResultSnapshot(outcome, outcome?.hashCode() ?: 0, code)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (flag) {
                val source = owner.countSource()
                savedValue = outcome
                label = 2
                val fetched: Any? = source.fetchCount()
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                code = (fetched as Number).toInt()
            }
            // Example: a null outcome with flag false gives ResultSnapshot(null, 0, count).
            return ResultSnapshot(outcome, outcome?.hashCode() ?: 0, code)
        }
    }
}
