package unnamed;

/**
 * A token of JsonStreamReader: a string (JsonStringToken), the colon (JsonColonToken.a), a bracket or comma, or a
 * number, true, false or null.
 */
public abstract class JsonReaderToken {
}
