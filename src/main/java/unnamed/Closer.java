package unnamed;

/** Closes what it holds when a broadcast asks for it (ReceiverCallback's default kind). */
public interface Closer {
    void close();
}
