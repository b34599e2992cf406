/*
 * Serializes the field-less PlayerEvent.Seeked as an empty structure and reads it back, with no
 * mask or loop because there is nothing to track.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.TypeDescriptor;
import unnamed.ElementIndexErrors;
import unnamed.GeneratedDescriptor;

public final class SeekedSerializer implements TypeSerializer {
    public static final SeekedSerializer INSTANCE = new SeekedSerializer();
    /**
     * Zero-element descriptor shared by both directions.
     */
    private static final GeneratedDescriptor descriptor = new GeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seeked", null, 0);

    private SeekedSerializer() {
    }

    @Override
    public final PlayerEvent.Seeked deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        // Expected to be -1 at once; the structure is then ended before the event is built.
        int index = composite.decodeElementIndex(serialDescriptor);
        if (index == -1) {
            composite.endStructure(serialDescriptor);
            return new PlayerEvent.Seeked();
        }
        // Any element index is invalid for a zero-element structure.
        ElementIndexErrors.throwUnknownIndex(index);
        return null;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeSeeked(encoder, (PlayerEvent.Seeked) value);
    }

    public final void writeSeeked(ValueEncoder encoder, PlayerEvent.Seeked seeked) {
        encoder.getClass();
        seeked.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        // Writing the empty structure keeps decoding and encoding symmetric.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
