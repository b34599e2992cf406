package unnamed;

/**
 * Holds the position an extractor asks its caller to seek the input to.
 */
public final class DecoderInput {
    public long position;
}
