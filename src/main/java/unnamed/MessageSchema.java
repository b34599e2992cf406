package unnamed;

/** A protocol buffer message schema: g (its compiled member name) writes the message to the writer. */
public interface MessageSchema {
    void g(Object message, Object writer);
}
