package unnamed;

/** A protocol buffer message schema under its compiled name: g writes the message to the writer. */
public interface dz6 {
    void g(Object message, Object writer);
}
