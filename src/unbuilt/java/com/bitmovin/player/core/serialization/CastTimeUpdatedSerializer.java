/*
 * Encodes and decodes the CastTimeUpdated event as a structure with no elements. Writing opens the
 * structure and closes it at once. Reading accepts only a structure that is empty immediately and
 * returns a new event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.CompositeDecoder;
import unnamed.DecodingErrors;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;

public final class CastTimeUpdatedSerializer implements KSerializer {
    public static final CastTimeUpdatedSerializer INSTANCE = new CastTimeUpdatedSerializer();
    /**
     * The element count is 0, so -1 is the only index deserialize accepts.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.CastTimeUpdated", null, 0);
    
    private CastTimeUpdatedSerializer() {
        super();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.CastTimeUpdated) value);
    }
    
    public void serialize(Encoder encoder, PlayerEvent.CastTimeUpdated value) {
        SerialDescriptor descriptor = getDescriptor();
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
    
    @Override
    public PlayerEvent.CastTimeUpdated deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only one index is read. -1 means the structure is empty and a fresh event is returned.
        // Any other index is an element the descriptor does not declare, and decoding fails.
        int index = composite.decodeElementIndex(descriptor);
        if (index == -1) {
            // The structure is closed before returning, so beginStructure and endStructure stay
            // paired on the success path.
            composite.endStructure(descriptor);
            return new PlayerEvent.CastTimeUpdated();
        }
        DecodingErrors.throwUnknownField(index);
        return null;
    }
}
