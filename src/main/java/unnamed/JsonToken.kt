package unnamed

/** One token of JSON text, as JsonTokenizer reads it. */
interface JsonToken
