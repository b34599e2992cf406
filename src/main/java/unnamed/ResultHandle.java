package unnamed;

/**
 * A handle to a pending result that an adapter hands back for a request code (none when null).
 */
public interface ResultHandle {
}
