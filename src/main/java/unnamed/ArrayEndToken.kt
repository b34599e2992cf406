/*
 * One shared instance stands for every ']' token.
 */
package unnamed

/** The ']' token. */
class ArrayEndToken private constructor() : JsonToken {
    override fun toString() = "]"

    companion object {
        @JvmField val INSTANCE = ArrayEndToken()
    }
}
