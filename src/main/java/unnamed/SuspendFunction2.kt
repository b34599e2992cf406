package unnamed

/** A compiled two-argument (suspend) lambda, as Kotlin's Function2 with untyped arguments. */
typealias SuspendFunction2 = Function2<Any?, Any?, Any?>
