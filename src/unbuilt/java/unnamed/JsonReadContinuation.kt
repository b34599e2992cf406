package unnamed

// Reads the next element; objects are read through the recursive scope.
class JsonReadContinuation(
    private val reader: me6
) : suspend (fj1, Unit) -> tv3 {

    /**
     * Dispatches on the next token byte; any other token throws the lexer error.
     */
    override suspend fun invoke(scope: fj1, unit: Unit): tv3 {
        val lexer = reader.i as tp0
        return when (lexer.F()) {
            1.toByte() -> reader.k(true)
            0.toByte() -> reader.k(false)
            // Token 6 opens a nested element, read through the scope so deep input does not grow
            // the call stack.
            6.toByte() -> me6.a(reader, scope)
            8.toByte() -> reader.j()
            else -> tp0.t(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
        }
    }
}
