/*
 * Pulls characters from the reader one at a time, with at most one look-ahead character kept in
 * peeked. Structural characters become shared token instances. Quoted text is unescaped into a
 * ValueToken, and any other run of characters is gathered up to a delimiter and converted. peek
 * and read share the peeked slot, so the character that ends a literal is left for the next call
 * to next().
 */
package unnamed

import java.io.Reader

/** Reads JSON text token by token; next() is null at the end of the text. */
class JsonTokenizer(private val reader: Reader) {
    /**
     * -2 marks the slot as empty. -1 cannot serve, because the reader returns -1 at the end of
     * input, and that end must be held like any other character.
     */
    private var peeked = -2

    private fun read(): Int {
        if (peeked != -2) {
            val c = peeked
            peeked = -2
            return c
        }
        return reader.read()
    }

    private fun peek(): Int {
        if (peeked == -2) peeked = reader.read()
        return peeked
    }

    fun next(): JsonToken? {
        var c = read()
        while (c != -1 && Character.isWhitespace(c)) c = read()
        return when (c) {
            -1 -> null
            '{'.code -> ObjectStartToken.INSTANCE
            '}'.code -> ObjectEndToken.INSTANCE
            '['.code -> SymbolToken.ARRAY_START
            ']'.code -> ArrayEndToken.INSTANCE
            ','.code -> SymbolToken.COMMA
            ':'.code -> SymbolToken.COLON
            '"'.code -> ValueToken(readString())
            else -> ValueToken(readLiteral(c.toChar()))
        }
    }

    private fun readString(): String {
        val sb = StringBuilder()
        while (true) {
            val c = read()
            if (c == -1) throw JsonSyntaxError("Unterminated string")
            if (c == '"'.code) return sb.toString()
            if (c != '\\'.code) {
                sb.append(c.toChar())
                continue
            }
            // Escapes not listed append the character itself, so \" \\ \/ give " \ /. For 'u',
            // exactly four further characters are read as hex, e.g. 00e9 gives é.
            when (val e = read()) {
                'n'.code -> sb.append('\n')
                't'.code -> sb.append('\t')
                'r'.code -> sb.append('\r')
                'b'.code -> sb.append('\b')
                'f'.code -> sb.append('\u000c')
                'u'.code -> sb.append(CharArray(4) { read().toChar() }.concatToString().toInt(16).toChar())
                else -> sb.append(e.toChar())
            }
        }
    }

    private fun readLiteral(first: Char): Any? {
        val sb = StringBuilder().append(first)
        while (true) {
            val c = peek()
            // Stops without consuming the delimiter. For "12," the literal is "12", and the comma
            // stays in peeked for the next token. Only whitespace and , : ] } end a literal.
            if (c == -1 || Character.isWhitespace(c) || c.toChar() in ",:]}") break
            sb.append(read().toChar())
        }
        // A Long is tried before a Double: "12" gives 12L, "1.5" gives 1.5, and "abc" throws
        // JsonSyntaxError.
        return when (val text = sb.toString()) {
            "true" -> true
            "false" -> false
            "null" -> null
            else -> text.toLongOrNull() ?: text.toDoubleOrNull() ?: throw JsonSyntaxError("Unexpected literal $text")
        }
    }
}
