package unnamed

/** Kotlin's Function2 with untyped arguments, for the merged lambdas (Java and Kotlin) that implement it. */
interface BinaryFunction : Function2<Any?, Any?, Any?>
