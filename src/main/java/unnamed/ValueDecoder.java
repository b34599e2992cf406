package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Reads primitive and structured values in order from an encoded source; a structure is read
 * through the returned CompositeDecoder.
 */
public interface ValueDecoder {
    short decodeShort();

    float decodeFloat();

    double decodeDouble();

    SerializersModule getModule();

    CompositeDecoder beginStructure(SerialDescriptor typeDescriptor);

    Object decodeSerializableValue(DeserializationStrategy deserializer);

    boolean decodeBoolean();

    char decodeChar();

    int decodeInt();

    ValueDecoder decodeInlineElement(SerialDescriptor typeDescriptor);

    String decodeString();

    int decodeElementIndex(SerialDescriptor typeDescriptor);

    long decodeLong();

    boolean decodeNotNullMark();

    byte decodeByte();
}
