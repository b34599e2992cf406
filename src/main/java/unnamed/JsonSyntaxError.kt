package unnamed

/** Malformed JSON text. */
class JsonSyntaxError(message: String) : RuntimeException(message)
