package unnamed;

/** Writes out what it holds when a broadcast asks for it (ReceiverCallback kind 12). */
public interface Flusher {
    void flush();
}
