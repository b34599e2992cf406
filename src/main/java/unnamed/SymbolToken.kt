package unnamed

/** The punctuation tokens other than braces and ']': '[', ',' and ':'. */
class SymbolToken private constructor(private val symbol: Char) : JsonToken {
    override fun toString() = symbol.toString()

    companion object {
        @JvmField val ARRAY_START = SymbolToken('[')
        @JvmField val COMMA = SymbolToken(',')
        @JvmField val COLON = SymbolToken(':')
    }
}
