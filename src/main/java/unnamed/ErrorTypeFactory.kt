package unnamed

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** kotlin-reflect's error types: one of the given kind, described by the text. */
object ErrorTypeFactory {
    @JvmStatic
    fun create(kind: ErrorTypeKind, text: String): UnwrappedType = ErrorUtils.createErrorType(kind, text)
}
