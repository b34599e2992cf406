package unnamed

import kotlinx.serialization.SerializationException

/**
 * A JSON lexer over a string, as the tree reader of StateSetLoader reads it (kotlinx.serialization's
 * own lexer is internal). Token classes: 0 a literal, 1 a string, 4 a comma, 5 a colon, 6 and 7 the
 * start and end of an object, 8 and 9 of an array, 10 the end of the input.
 */
class JsonTokenReader(@JvmField val source: String) {
    @JvmField
    var position: Int = 0

    private fun skipWhitespace(): Int {
        var p = position
        while (p < source.length && source[p].isWhitespace()) p++
        position = p
        return p
    }

    private fun tokenOf(c: Char): Byte = when (c) {
        '"' -> 1
        ',' -> 4
        ':' -> 5
        '{' -> 6
        '}' -> 7
        '[' -> 8
        ']' -> 9
        else -> 0
    }

    /** The class of the next token, which stays unread. */
    fun peekToken(): Byte {
        val p = skipWhitespace()
        return if (p >= source.length) 10 else tokenOf(source[p])
    }

    /** Reads the next one-character token and gives its class. */
    fun nextToken(): Byte {
        val p = skipWhitespace()
        if (p >= source.length) return 10
        position = p + 1
        return tokenOf(source[p])
    }

    /** Reads the next token, which must be of the expected class. */
    fun expectToken(expected: Byte): Byte {
        val token = peekToken()
        if (token != expected) {
            failAt(this, "Expected " + JsonTokens.describe(expected) + ", but had " + JsonTokens.describe(token) + " instead", 0, null, 6)
        }
        position++
        return expected
    }

    /** True when a value (not a comma, colon or closing bracket) comes next. */
    fun hasValue(): Boolean {
        val p = skipWhitespace()
        if (p >= source.length) return false
        return when (source[p]) {
            '}', ']', ':', ',' -> false
            else -> true
        }
    }

    /** Reads a quoted string, with its escapes. */
    fun readString(): String {
        if (peekToken().toInt() != 1) {
            failAt(this, "Expected " + JsonTokens.describe(1) + ", but had " + JsonTokens.describe(peekToken()) + " instead", 0, null, 6)
        }
        val out = StringBuilder()
        var p = position + 1
        while (true) {
            if (p >= source.length) failAt(this, "Unexpected EOF", p, null, 4)
            val c = source[p++]
            when (c) {
                '"' -> break
                '\\' -> {
                    if (p >= source.length) failAt(this, "Unexpected EOF after escape character", p, null, 4)
                    when (val e = source[p++]) {
                        'n' -> out.append('\n')
                        't' -> out.append('\t')
                        'r' -> out.append('\r')
                        'b' -> out.append('\b')
                        'f' -> out.append('\u000c')
                        'u' -> {
                            if (p + 4 > source.length) failAt(this, "Unexpected EOF during unicode escape", p, null, 4)
                            out.append(source.substring(p, p + 4).toInt(16).toChar())
                            p += 4
                        }
                        '"', '\\', '/' -> out.append(e)
                        else -> failAt(this, "Invalid escaped char '$e'", p, null, 4)
                    }
                }
                else -> out.append(c)
            }
        }
        position = p
        return out.toString()
    }

    /** Reads a literal (a number, true, false or null), or a string when it is quoted. */
    fun readUnquoted(): String {
        if (peekToken().toInt() == 1) return readString()
        val start = position
        var p = start
        while (p < source.length && !source[p].isWhitespace() && tokenOf(source[p]).toInt() == 0) p++
        if (p == start) failAt(this, "Expected beginning of the string, but got " + (if (p < source.length) source[p] else "EOF"), p, null, 4)
        position = p
        return source.substring(start, p)
    }

    companion object {
        /**
         * Fails with the message at the position; the mask's bit 2 takes the reader's current
         * position and bit 4 no hint.
         */
        @JvmStatic
        fun failAt(lexer: JsonTokenReader, message: String, position: Int, hint: String?, mask: Int): Nothing {
            val at = if (mask and 2 != 0) lexer.position else position
            val withHint = if (mask and 4 != 0 || hint.isNullOrEmpty()) "" else "\n$hint"
            throw SerializationException("Unexpected JSON token at offset $at: $message$withHint\nJSON input: ${lexer.source}")
        }
    }
}

/** The errors of the JSON tree reader. */
object JsonErrors {
    @JvmStatic
    fun trailingComma(lexer: JsonTokenReader, entity: String): Nothing =
        JsonTokenReader.failAt(lexer, "Trailing comma before the end of JSON $entity", lexer.position - 1, null, 4)
}

/** Names of the token classes for error messages. */
object JsonTokens {
    @JvmStatic
    fun describe(token: Byte): String = when (token.toInt()) {
        1 -> "quotation mark '\"'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        else -> "valid token"
    }
}

/** A JSON primitive read from the text: a quoted string, or an unquoted literal kept as written. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun JsonTreeLiteral(body: String, isString: Boolean): kotlinx.serialization.json.JsonPrimitive =
    if (isString) kotlinx.serialization.json.JsonPrimitive(body) else kotlinx.serialization.json.JsonUnquotedLiteral(body)
