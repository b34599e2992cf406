package unnamed;

/**
 * What gives the HTTP client that a value is posted with.
 */
public interface RequestHost {
}
