package unnamed;

/**
 * A protobuf message of reflection's metadata: it writes itself, and reads its extensions.
 */
public abstract class Message2 {
    public final java.util.Map<Object, Object> extensionValues = new java.util.HashMap<>();

    public abstract void writeTo(CodedWriter output);

    /** The value of an extension, or null when the message has none. */
    public Object getExtension(Object extension) {
        return this.extensionValues.get(extension);
    }
}
