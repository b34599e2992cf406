package unnamed;

/**
 * Reads one value.
 */
public interface ValueReader {
    Object readValue();
}
