/*
 * Converts the data-free DvrWindowExceeded player event to and from an empty structure. The
 * zero-element descriptor leaves nothing to write, so serialize just opens and closes a structure.
 * Deserialize requires the structure to end immediately and then creates a new event.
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

public final class DvrWindowExceededSerializer implements DataSerializer {
    public static final DvrWindowExceededSerializer INSTANCE = new DvrWindowExceededSerializer();
    private static final GeneratedTypeDescriptor descriptor = new GeneratedTypeDescriptor("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0);

    private DvrWindowExceededSerializer() {
    }

    @Override
    public PlayerEvent.DvrWindowExceeded deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        // The first index read must be the end marker -1, since no element index exists in a
        // zero-element descriptor.
        int index = structure.decodeElementIndex(descriptor2);
        if (index != -1) {
            // An unexpected element is reported through unknownField, and null is returned if that
            // call comes back.
            DecodingErrors.unknownField(index);
            return null;
        }
        structure.endStructure(descriptor2);
        return new PlayerEvent.DvrWindowExceeded();
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.DvrWindowExceeded) value);
    }

    public void serialize(ValueEncoder encoder, PlayerEvent.DvrWindowExceeded value) {
        // Nothing between begin and end matches what deserialize accepts.
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
