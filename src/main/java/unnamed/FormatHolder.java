package unnamed;

/**
 * The input an extractor reads from: a read position, and a peek position ahead of it that can
 * be reset.
 */
public interface FormatHolder {
    /** Peeks length bytes into target; false at the end of input when allowEndOfInput is set. */
    boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput);

    long getPosition();

    long getPeekPosition();

    void resetPeek();

    /** Moves the peek position on by length bytes. */
    void advance(int length);

    /** Skips up to length bytes; -1 at the end of input. */
    int skip(int length);

    /** Marks the input as read to its end. */
    void finish();
}
