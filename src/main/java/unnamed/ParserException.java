package unnamed;

/**
 * Thrown by the protobuf encoder when its array has no room left for a write: the position, the
 * array's limit and the bytes the write needed.
 */
public final class ParserException extends InvalidProtocolBufferException {
    public final int kind;

    public ParserException(int position, int limit, int length, Throwable cause, int kind) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: Pos: " + position + ", limit: " + limit + ", len: " + length, cause);
        this.kind = kind;
    }
}
