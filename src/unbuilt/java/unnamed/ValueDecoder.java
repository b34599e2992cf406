package unnamed;

/**
 * Reads primitive and structured values in order from an encoded source; a structure is read
 * through the returned ElementDecoder.
 */
public interface ValueDecoder {
    short decodeShort();

    float decodeFloat();

    double decodeDouble();

    SerializerRegistry getModule();

    ElementDecoder beginStructure(TypeDescriptor typeDescriptor);

    Object decodeSerializableValue(ValueDeserializer deserializer);

    boolean decodeBoolean();

    char decodeChar();

    int decodeInt();

    ValueDecoder decodeInlineElement(TypeDescriptor typeDescriptor);

    String decodeString();

    int decodeElementIndex(TypeDescriptor typeDescriptor);

    long decodeLong();

    boolean decodeNotNullMark();

    byte decodeByte();
}
