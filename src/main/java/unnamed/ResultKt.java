package unnamed;

/**
 * kotlin.Result's throwOnFailure for the app's Kotlin suspend lambdas: the standard library keeps
 * it internal to Kotlin callers, so they reach it through this class.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception that a failed Result holds; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed Result in the raw form that invokeSuspend receives, for SuspendLambdaBase. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
