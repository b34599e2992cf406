/*
 * Encodes and decodes the player's muted event, which carries no data, as an empty structure under
 * the PlayerEvent.Muted name.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.CompositeDecoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;

public final class PlayerMutedEventSerializer implements KSerializer {
    public static final PlayerMutedEventSerializer INSTANCE = new PlayerMutedEventSerializer();
    /**
     * Created with zero elements, so the structure has no fields and any element index reported
     * while decoding is unexpected.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0);

    private PlayerMutedEventSerializer() {
    }

    @Override
    public PlayerEvent.Muted deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Reads exactly one index. -1 means the structure is empty as required, and the event is
        // built only after the structure is closed.
        int index = composite.decodeElementIndex(serialDescriptor);
        if (index == -1) {
            composite.endStructure(serialDescriptor);
            return new PlayerEvent.Muted();
        }
        // Any other index means the input holds a field this event does not have. The return after
        // it only gives that path a value.
        SerializationErrors.throwUnknownField(index);
        return null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeMuted(encoder, (PlayerEvent.Muted) value);
    }

    public void serializeMuted(Encoder encoder, PlayerEvent.Muted muted) {
        encoder.getClass();
        muted.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        // Opening and immediately closing the structure writes an empty object. The muted argument
        // contributes nothing beyond its null check.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
