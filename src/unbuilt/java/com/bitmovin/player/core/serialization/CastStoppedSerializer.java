/*
 * Maps the field-less PlayerEvent.CastStopped onto an empty structure in both directions, using a
 * shared zero-element descriptor.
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

public final class CastStoppedSerializer implements TypeSerializer {
    public static final CastStoppedSerializer INSTANCE = new CastStoppedSerializer();
    /**
     * Declared with zero elements, so the decoder's first index must be -1.
     */
    private static final GeneratedDescriptor descriptor = new GeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStopped", null, 0);

    private CastStoppedSerializer() {
    }

    @Override
    public final PlayerEvent.CastStopped deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        // Only one index is requested; -1 closes the structure and the event is built.
        int index = composite.decodeElementIndex(serialDescriptor);
        if (index == -1) {
            composite.endStructure(serialDescriptor);
            return new PlayerEvent.CastStopped();
        }
        // Any other index means unexpected content and is reported as unknown.
        ElementIndexErrors.throwUnknownIndex(index);
        return null;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeCastStopped(encoder, (PlayerEvent.CastStopped) value);
    }

    public final void writeCastStopped(ValueEncoder encoder, PlayerEvent.CastStopped castStopped) {
        encoder.getClass();
        // Null check only; there are no fields to read.
        castStopped.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        // Begins and at once ends the structure, so the output has the shape deserialize reads.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
