/*
 * Maps the field-less FullscreenDisabled player event to and from an empty structure. Because the
 * descriptor has no elements, encoding is just a begin/end pair. Decoding accepts only a structure
 * that ends at once and builds a new event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.DataSerializer;
import unnamed.TypeDescriptor;
import unnamed.DecodingErrors;
import unnamed.GeneratedTypeDescriptor;

public final class FullscreenDisabledSerializer implements DataSerializer {
    public static final FullscreenDisabledSerializer INSTANCE = new FullscreenDisabledSerializer();
    private static final GeneratedTypeDescriptor descriptor = new GeneratedTypeDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled", null, 0);

    private FullscreenDisabledSerializer() {
    }

    @Override
    public PlayerEvent.FullscreenDisabled deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        // An immediate -1 is the only valid result, because the descriptor lists no elements.
        int index = structure.decodeElementIndex(descriptor2);
        if (index != -1) {
            // Any real index is an unknown field here; unknownField is called and null is returned
            // if it comes back.
            DecodingErrors.unknownField(index);
            return null;
        }
        structure.endStructure(descriptor2);
        return new PlayerEvent.FullscreenDisabled();
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.FullscreenDisabled) value);
    }

    public void serialize(ValueEncoder encoder, PlayerEvent.FullscreenDisabled value) {
        // The empty begin/end pair is the only form deserialize accepts.
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
