/*
 * Converts SourceEvent.MetadataParsed to and from a two-element structure: "metadata" at index 0,
 * encoded through a ContextualTypeSerializer over the Metadata class, and "type" at index 1, a
 * plain string. The static block builds the descriptor that every begin, element and end call
 * uses, and the indexes in both methods follow its element order. Both elements are required on
 * decode, and neither is written as nullable.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;

import unnamed.ValueEncoder;
import unnamed.Reflection;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.ExceptionUtils;
import unnamed.ContextualTypeSerializer;
import unnamed.MessageFormatter;
import unnamed.TypeDescriptor;
import unnamed.FieldErrors;
import unnamed.ElementEncoder;
import unnamed.GeneratedDescriptor;

public final class MetadataParsedSerializer implements TypeSerializer {
    public static final MetadataParsedSerializer INSTANCE = new MetadataParsedSerializer();
    /**
     * Filled in by the static block, which runs once when the class initializes.
     */
    private static final TypeDescriptor DESCRIPTOR;

    public void writeMetadataParsed(ValueEncoder encoder, SourceEvent.MetadataParsed self2) {
        TypeDescriptor serialDesc = getDescriptor();
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // Built from the Metadata Kotlin class, a null second argument and an empty type-argument
        // array; a fresh instance is created on each write.
        ContextualTypeSerializer typeSerial0 = new ContextualTypeSerializer(Reflection.factory.getOrCreateKotlinClass(Metadata.class), null, new TypeSerializer[0]);
        // The element calls used here are reached through ElementEncoder, so the structure encoder
        // is cast to it; metadata goes through the non-nullable call, so no null form is written
        // for it.
        ElementEncoder elementOutput = (ElementEncoder) output;
        elementOutput.encodeSerializableElement(serialDesc, 0, typeSerial0, self2.getMetadata());
        elementOutput.encodeStringElement(serialDesc, 1, self2.getType());
        elementOutput.endStructure(serialDesc);
    }

    static {
        GeneratedDescriptor serialDesc = ExceptionUtils.createDescriptor("com.bitmovin.player.api.event.SourceEvent.MetadataParsed", null, 2, "metadata", false);
        serialDesc.addElement("type", false);
        DESCRIPTOR = serialDesc;
    }

    private MetadataParsedSerializer() {
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeMetadataParsed(encoder, (SourceEvent.MetadataParsed) value);
    }

    @Override // unnamed.TypeSerializer
    public SourceEvent.MetadataParsed deserialize(ValueDecoder decoder) {
        // Bit 1 marks metadata and bit 2 marks type.
        int bitField0 = 0;
        Metadata metadata$field = null;
        String type$field = null;
        TypeDescriptor serialDesc = getDescriptor();
        StructureDecoder input = decoder.beginStructure(serialDesc);
        boolean flag$0 = true;
        while (flag$0) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    flag$0 = false;
                    break;
                case 0:
                    // Decoded with a new contextual serializer of the same form as the writer's,
                    // and the value decoded so far is passed in for a repeated element.
                    metadata$field = (Metadata) input.decodeSerializableElement(serialDesc, 0, new ContextualTypeSerializer(Reflection.factory.getOrCreateKotlinClass(Metadata.class), null, new TypeSerializer[0]), metadata$field);
                    bitField0 |= 1;
                    break;
                case 1:
                    // type is read as a plain string with no null form, matching
                    // encodeStringElement on write.
                    type$field = input.decodeStringElement(serialDesc, 1);
                    bitField0 |= 2;
                    break;
                default:
                    FieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // For example, input with only type sets bitField0 to 2; 2 & 3 = 2, not 3, so the
        // missing-field helper is called with (2, 3, descriptor).
        if (3 != (bitField0 & 3)) {
            MessageFormatter.throwMissingFieldException(bitField0, 3, serialDesc);
            throw null;
        }
        // Both locals have been assigned from input by this point, because both bits were checked.
        return new SourceEvent.MetadataParsed(metadata$field, type$field);
    }
}
