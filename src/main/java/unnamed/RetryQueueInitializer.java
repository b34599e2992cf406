package unnamed;

/**
 * An edge of the QR minimal encoder's graph: the text from start taken in one mode (type) and
 * charset (mode, the encoder index), chained to the edge before it.
 */
public final class RetryQueueInitializer {
    public final EncodingMode type;
    public final int start;
    public final int mode;
    public final int necessaryCharacters;
    public final RetryQueueInitializer previous;

    public RetryQueueInitializer(EncodingMode type, int start, int mode, int necessaryCharacters, RetryQueueInitializer previous) {
        this.type = type;
        this.start = start;
        this.mode = mode;
        this.necessaryCharacters = necessaryCharacters;
        this.previous = previous;
    }
}
