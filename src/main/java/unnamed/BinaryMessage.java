package unnamed;

/**
 * The metadata message of a property, with its annotations as extensions.
 */
public class BinaryMessage extends Message2 {
    public byte[] body = new byte[0];

    @Override
    public void writeTo(CodedWriter output) {
        output.out.write(this.body, 0, this.body.length);
    }

    /** The message with nothing set. */
    public static final BinaryMessage DEFAULT_INSTANCE = new BinaryMessage();

    /** Its flag bits (bit 2: made immutable by its list) and whether it may still change. */
    public int flags;
    public boolean immutable;

    /** A builder that starts from the message's values (protobuf's toBuilder). */
    public static BinaryMessageBuilder toBuilder(BinaryMessage message) {
        return new BinaryMessageBuilder().mergeFrom(message);
    }

    /** Every required part is set: the body, which a built message always has. */
    public boolean isInitialized() {
        return this.body != null;
    }
}
