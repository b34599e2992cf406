package unnamed;

/**
 * What handles a request, as a `Collector` finds it.
 */
public interface Handler {
    void handle(Request request);
}
