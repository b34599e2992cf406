package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** The axioms under which two different type constructors count as equal (overriding checks). */
fun interface ConstructorEquality {
    fun areEqual(first: TypeConstructor, second: TypeConstructor): Boolean
}
