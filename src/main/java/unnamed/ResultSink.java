package unnamed;

/**
 * Takes the result of a posted value.
 */
public interface ResultSink {
    void accept(Object result);
}
