package unnamed

/** Helpers of the results that resumed coroutines receive. */
object Results {
    /** Throws the exception of a failed result; a successful value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}
