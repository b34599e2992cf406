package unnamed;

/** Takes the result of a call. */
public interface ResultConsumer {
    void accept(Object result);
}
