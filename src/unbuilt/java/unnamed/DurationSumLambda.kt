/*
 * Passes an amount through three suspending stages, each of which may take part of it, and returns
 * how much was used in total. dispatcher.dispatchPre receives the full amount, performFling
 * receives what is left after it, and dispatcher.dispatchPost receives the amount the fling took
 * plus what remains. accumulator keeps the starting amount throughout. partialSum holds the
 * running remainder between stages. label records which stage a resume returns to.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DurationSumLambda(
    val source: DurationSource,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), SuspendFunction2<ULongWrapper, Continuation<Any?>, Any?> {
    var partialSum = 0L
    var label = 0
    var accumulator = 0L

    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = DurationSumLambda(source, completion)
        lambda.accumulator = (value as ULongWrapper).value
        return lambda
    }

    /**
     * Builds a new instance on every call, so each run has its own accumulator and partialSum.
     */
    override fun invoke(value: ULongWrapper, completion: Continuation<Any?>): Any? {
        val initial = value.value
        val lambda = DurationSumLambda(source, completion)
        lambda.accumulator = initial
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val src = source
        when (label) {
            0 -> {
                val acc = accumulator
                val dispatcher = src.dispatcher
                accumulator = acc
                label = 1
                // label is set to 1 before the call, so a suspended dispatchPre resumes through
                // state 1 into finish.
                val response = dispatcher.dispatchPre(acc, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return finish(acc, response)
            }
            1 -> return finish(accumulator, result)
            2 -> return finish2(result)
            // State 3 repeats the tail of finish2. partialSum already holds the amount left after
            // the fling.
            3 -> return ULongWrapper(
                ULongWrapper.difference(
                    accumulator,
                    ULongWrapper.difference(partialSum, (result as ULongWrapper).value)
                )
            )
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    private fun finish(acc: Long, preResult: Any?): Any? {
        // Example: with acc 100 and a pre-stage that takes 30, remaining is 70.
        val remaining = ULongWrapper.difference(acc, (preResult as ULongWrapper).value)
        accumulator = acc
        partialSum = remaining
        label = 2
        val response = source.performFling(remaining, this)
        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return finish2(response)
    }

    private fun finish2(flingResult: Any?): Any? {
        val left = (flingResult as ULongWrapper).value
        val dispatcher = source.dispatcher
        // Continuing the example, a fling that leaves 20 gives delta 50, and partialSum becomes
        // 20.
        val delta = ULongWrapper.difference(partialSum, left)
        partialSum = left
        label = 3
        val response = dispatcher.dispatchPost(delta, left, this)
        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // If the post-stage takes 5, the amount still left is 20 - 5 = 15, so the result is 100 -
        // 15 = 85.
        return ULongWrapper(
            ULongWrapper.difference(
                accumulator,
                ULongWrapper.difference(left, (response as ULongWrapper).value)
            )
        )
    }
}
