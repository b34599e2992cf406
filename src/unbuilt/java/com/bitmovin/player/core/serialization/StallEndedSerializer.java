/*
 * Serializes PlayerEvent.StallEnded, which carries no data, as an empty structure, and reads it
 * back from one. The descriptor declares zero elements. Writing is therefore just a begin followed
 * by an end, and reading accepts only a structure that finishes immediately.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.CompositeDecoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;

public final class StallEndedSerializer implements KSerializer {

    public static final StallEndedSerializer INSTANCE = new StallEndedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallEnded", null, 0);

    private StallEndedSerializer() {
    }

    @Override
    public PlayerEvent.StallEnded deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // With zero elements, the first index must be -1. Any other index means the input holds a
        // field, which is rejected as unknown instead of skipped.
        int index = input.decodeElementIndex(descriptor2);
        if (index == -1) {
            // endStructure is called only on the success path, after the decoder reports the
            // structure finished.
            input.endStructure(descriptor2);
            return new PlayerEvent.StallEnded();
        }
        FieldErrors.throwUnknownField(index);
        return null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        writeStallEnded(encoder, (PlayerEvent.StallEnded) obj);
    }

    public void writeStallEnded(Encoder encoder, PlayerEvent.StallEnded stallEnded) {
        SerialDescriptor descriptor2 = getDescriptor();
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }
}
