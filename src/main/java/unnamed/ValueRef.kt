package unnamed

/** A captured variable's holder (Kotlin's Ref.ObjectRef), as the compiled collectors share one. */
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
