package unnamed

import io.reactivex.functions.Consumer

/** RxJava's Consumer over a Kotlin function (kind 19: the global error handler that the application sets). */
class ShimmerInput(private val kind: Int, private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = callback(value)
}
