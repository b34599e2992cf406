/*
 * The private constructor leaves INSTANCE as the only '{' token.
 */
package unnamed

/** The '{' token. */
class ObjectStartToken private constructor() : JsonToken {
    override fun toString() = "{"

    companion object {
        @JvmField val INSTANCE = ObjectStartToken()
    }
}
