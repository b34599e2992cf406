package unnamed;

/**
 * Finds the handler of a request, or null for none.
 */
public interface Collector {
    Handler findHandler(Request request);
}
