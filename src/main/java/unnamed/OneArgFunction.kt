package unnamed

/** Kotlin's Function1 with an untyped argument, for the merged lambdas (Java and Kotlin) that implement it. */
interface OneArgFunction : Function1<Any?, Any?>
