package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The base of the app's suspend lambdas and continuations that are written out as state machines
 * in Kotlin (an invokeSuspend that takes the raw result, and their own create and invoke).
 * Kotlin's SuspendLambda and ContinuationImpl are internal to its standard library and their
 * invokeSuspend takes a Result, so Kotlin files can't extend them; this class runs their resume
 * loop: a resume runs invokeSuspend on the coroutine's dispatcher, and each step's value or
 * failure that is not COROUTINE_SUSPENDED resumes the completion.
 */
abstract class SuspendLambdaBase(override val arity: Int, completion: Continuation<*>?) :
    Continuation<Any?>, FunctionBase<Any?> {
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    /** One step of the state machine, given the raw result of its last suspension. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw = raw(result)
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resume(this, raw) })
        } else {
            resume(this, raw)
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name

    private companion object {
        fun raw(result: Result<Any?>): Any? = result.fold({ it }, { ResultKt.createFailure(it) })

        fun resume(start: SuspendLambdaBase, result: Any?) {
            var current = start
            var param = result
            while (true) {
                val completion = current.completion!!
                val outcome: Result<Any?> = try {
                    val value = current.invokeSuspend(param)
                    if (value === COROUTINE_SUSPENDED) return
                    Result.success(value)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                if (completion is SuspendLambdaBase) {
                    current = completion
                    param = raw(outcome)
                } else {
                    completion.resumeWith(outcome)
                    return
                }
            }
        }
    }
}
