/*
 * Converts PlayerEvent.CastPlaying, an event with no fields, to and from an encoded form with no
 * elements. The static block sets up the singleton and a descriptor with count 0. deserialize
 * builds a new CastPlaying only when the decoder reports no elements, and writeValue writes
 * nothing for the value.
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

public final class CastPlayingSerializer implements KSerializer {
    public static final CastPlayingSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CastPlayingSerializer instance = new CastPlayingSerializer();
        INSTANCE = instance;
        // A count of 0 means every index other than -1 is rejected in deserialize.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaying", null, 0);
    }

    private CastPlayingSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public PlayerEvent.CastPlaying deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        // Only one index is read because the type has nothing to collect. The result -1 is the
        // only successful path.
        int index = composite.i(desc);
        if(index != -1) {
            // An actual element index goes to throwUnknownIndex instead of being ignored.
            SerializationErrors.throwUnknownIndex(index);
        }
        else {
            composite.b(desc);
            return new PlayerEvent.CastPlaying();
        }

        // This line is reached only if throwUnknownIndex returns.
        return null;
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return CastPlayingSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((PlayerEvent.CastPlaying)value));
    }

    public void writeValue(Encoder encoder, PlayerEvent.CastPlaying value) {
        SerialDescriptor desc = this.getDescriptor();
        // The value's contents are never read; only the descriptor is passed, with no elements in
        // between.
        encoder.c(desc).b(desc);
    }
}
