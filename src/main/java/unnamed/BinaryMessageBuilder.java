package unnamed;

/**
 * Builds a BinaryMessage: its body, extensions and flags, merged from other messages.
 */
public final class BinaryMessageBuilder {
    public byte[] body = new byte[0];
    public final java.util.Map<Object, Object> extensionValues = new java.util.HashMap<>();
    public int flags;
    public boolean immutable;

    /** Takes the other message's set values: its body when it has one, its extensions and its flags. */
    public BinaryMessageBuilder mergeFrom(BinaryMessage other) {
        if (other.body != null && other.body.length > 0) {
            this.body = other.body;
        }
        this.extensionValues.putAll(other.extensionValues);
        this.flags |= other.flags;
        this.immutable |= other.immutable;
        return this;
    }

    public BinaryMessage build() {
        BinaryMessage message = new BinaryMessage();
        message.body = this.body;
        message.extensionValues.putAll(this.extensionValues);
        message.flags = this.flags;
        message.immutable = this.immutable;
        return message;
    }
}
