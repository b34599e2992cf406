package unnamed

/** Errors of token readers. */
object TokenErrors {
    @JvmStatic
    fun unexpected(message: String, token: Any?): Nothing = throw JsonSyntaxError(message + token)
}
