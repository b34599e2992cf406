package unnamed;

/**
 * A call whose response is read as a value.
 */
public interface JsonValueReader {
}
