package unnamed;

/**
 * Reads an extension of a metadata message.
 */
public final class ExtensionReader {
    private ExtensionReader() {
    }

    /** The extension's value, or null when the message does not have it. */
    public static Object getFieldIfPresent(Message2 message, Object extension) {
        return message.getExtension(extension);
    }
}
