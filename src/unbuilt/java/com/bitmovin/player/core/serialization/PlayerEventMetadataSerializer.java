/*
 * Converts PlayerEvent.Metadata to a structure of two required elements: the Metadata payload at
 * index 0 and a type string at index 1. Neither direction fixes the payload's concrete serializer.
 * Each call builds a ContextualSerializer for the Metadata class, so which serializer handles the
 * payload depends on what the encoder or decoder supplies for that class. Decoding accepts the two
 * elements in any order and fails unless both appear.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.metadata.Metadata;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;

public final class PlayerEventMetadataSerializer implements KSerializer {

    public static final PlayerEventMetadataSerializer INSTANCE = new PlayerEventMetadataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private PlayerEventMetadataSerializer() {
    }

    static {
        // Both elements are non-optional, so the seen mask must reach 3 before a Metadata event is
        // built.
        PluginGeneratedSerialDescriptor serialDescriptorSpecialImpl = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Metadata", null, 2, "metadata", false);
        serialDescriptorSpecialImpl.addElement("type", false);
        descriptor = serialDescriptorSpecialImpl;
    }

    @Override
    public PlayerEvent.Metadata deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Metadata metadata = null;
        boolean decoding = true;
        // one bit per element that was decoded
        int seen = 0;
        String type = null;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    FieldErrors.throwUnknownField(index);
                    return null;
                }
                type = input.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else {
                // The previous metadata value is passed in, so a repeated index 0 sees the earlier
                // decode. A new contextual serializer is built for each payload read.
                metadata = (Metadata) input.decodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]), metadata);
                seen |= 1;
            }
        }
        input.endStructure(descriptor2);
        // Example: a payload with no type leaves seen at 1, and 1 & 3 is 1. The missing-fields
        // path then runs rather than returning an event with a null type.
        if (3 != (seen & 3)) {
            MessageFormatter.throwMissingFields(seen, 3, descriptor);
            throw null;
        }
        return new PlayerEvent.Metadata(metadata, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        writeMetadata(encoder, (PlayerEvent.Metadata) obj);
    }

    /**
     * The payload is written before the type, so the output order matches the descriptor's indexes
     * 0 then 1. The contextual serializer here must resolve the same way as in deserialize for the
     * payload to read back.
     */
    public void writeMetadata(Encoder encoder, PlayerEvent.Metadata metadata) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        ContextualSerializer metadataSerializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]);
        Metadata eventMetadata = metadata.getMetadata();
        ElementEncoder elementEncoder = (ElementEncoder) output;
        elementEncoder.encodeSerializableElement(descriptor2, 0, metadataSerializer, eventMetadata);
        elementEncoder.encodeStringElement(descriptor2, 1, metadata.getType());
        elementEncoder.endStructure(descriptor2);
    }
}
