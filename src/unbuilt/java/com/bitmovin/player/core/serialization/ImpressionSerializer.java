/*
 * Converts PlayerEvent.Impression to and from a structure with one required element, data, at
 * index 0. Unlike the nullable elements in the other serializers, data goes through
 * decodeSerializableElement and encodeSerializableElement. It is therefore read and written as a
 * non-nullable ImpressionData. The context serializer for it is built from ImpressionData's class
 * with a null second argument.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.ImpressionData;

import unnamed.ValueEncoder;
import unnamed.Reflection;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.ContextSerializer;
import unnamed.MessageFormatter;
import unnamed.TypeDescriptor;
import unnamed.ElementIndexErrors;
import unnamed.BaseStructureEncoder;
import unnamed.GeneratedDescriptor;

public final class ImpressionSerializer implements TypeSerializer {
    public static final ImpressionSerializer INSTANCE = new ImpressionSerializer();
    /**
     * One element named data; deserialize requires it.
     */
    private static final GeneratedDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Impression", null, 1, "data", false);

    private ImpressionSerializer() {
    }

    @Override
    public final PlayerEvent.Impression deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        // Loop flag kept as an int: nonzero means keep reading.
        int running = 1;
        int mask = 0;
        ImpressionData impressionData = null;
        while (running != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else {
                if (index != 0) {
                    ElementIndexErrors.throwUnknownIndex(index);
                    return null;
                }
                // Non-nullable decode; the current value is passed in as the previous one, null on
                // the first occurrence.
                impressionData = (ImpressionData) composite.decodeSerializableElement(serialDescriptor, 0, new ContextSerializer(Reflection.factory.kotlinClass(ImpressionData.class), null, new TypeSerializer[0]), impressionData);
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: an empty structure leaves mask at 0, so 1 != 0 and the missing data field is
        // reported.
        if (1 != mask) {
            MessageFormatter.throwMissingFields(mask, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.Impression(impressionData);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeImpression(encoder, (PlayerEvent.Impression) value);
    }

    public final void writeImpression(ValueEncoder encoder, PlayerEvent.Impression impression) {
        encoder.getClass();
        impression.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginStructure(serialDescriptor);
        // Must match the serializer that deserialize uses for index 0.
        ContextSerializer dataSerializer = new ContextSerializer(Reflection.factory.kotlinClass(ImpressionData.class), null, new TypeSerializer[0]);
        ImpressionData data = impression.getData();
        // Requires composite to be a BaseStructureEncoder; any other encoder type fails here with
        // a ClassCastException.
        BaseStructureEncoder structure = (BaseStructureEncoder) composite;
        structure.encodeSerializableElement(serialDescriptor, 0, dataSerializer, data);
        // Ends through the cast reference, which is the same object as composite.
        structure.endStructure(serialDescriptor);
    }
}
