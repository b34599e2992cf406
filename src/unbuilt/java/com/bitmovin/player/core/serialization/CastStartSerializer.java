/*
 * Converts the field-less PlayerEvent.CastStart to and from an empty structure. Decoding expects
 * the decoder to report the end of the structure on the first index request. Writing opens and
 * closes a structure with nothing between.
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

public final class CastStartSerializer implements TypeSerializer {
    public static final CastStartSerializer INSTANCE = new CastStartSerializer();
    /**
     * Zero elements, so -1 is the only valid index from the decoder.
     */
    private static final GeneratedDescriptor descriptor = new GeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStart", null, 0);

    private CastStartSerializer() {
    }

    @Override
    public final PlayerEvent.CastStart deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        // A single read is enough: with no elements, anything but -1 is invalid.
        int index = composite.decodeElementIndex(serialDescriptor);
        if (index == -1) {
            composite.endStructure(serialDescriptor);
            return new PlayerEvent.CastStart();
        }
        // Any non-end index is rejected as unknown.
        ElementIndexErrors.throwUnknownIndex(index);
        return null;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeCastStart(encoder, (PlayerEvent.CastStart) value);
    }

    public final void writeCastStart(ValueEncoder encoder, PlayerEvent.CastStart castStart) {
        encoder.getClass();
        // castStart is dereferenced only to fail fast on null; it has no fields to write.
        castStart.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        // The event is still wrapped in an empty structure rather than written as nothing, so
        // deserialize's beginStructure finds the matching shape.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
