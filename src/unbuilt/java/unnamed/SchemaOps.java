/*
 * Operations a message schema provides: creating, copying, merging from a byte range, writing,
 * sizing, hashing, comparing, initialization checks and releasing messages.
 */
package unnamed;

public interface SchemaOps {

    void copyInto(Object comp, Object other);

    int hashOf(SettingsBuilder comp);

    boolean equalsType(SettingsBuilder first, SettingsBuilder second);

    SettingsBuilder newInstance();

    boolean isInitialized(Object comp);

    void mergeFrom(Object message, byte[] data, int offset, int length, DecodeState options) throws InvalidDataException;

    void writeTo(Object message, FieldWriter writer);

    int sizeOf(SchemaItem item);

    void release(Object message);
}
