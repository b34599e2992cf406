package unnamed;

/** Takes one message. */
public interface MessageConsumer {
    void accept(Object message);
}
