/*
 * Converts PlayerEvent.CastPlaybackFinished, which has no fields, to and from an encoded form with
 * zero elements. The static block builds the singleton and a PluginGeneratedSerialDescriptor with
 * the type name and element count 0. deserialize accepts input only when the very first index is
 * -1, and writeValue writes no elements.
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

public final class CastPlaybackFinishedSerializer implements KSerializer {
    public static final CastPlaybackFinishedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CastPlaybackFinishedSerializer instance = new CastPlaybackFinishedSerializer();
        INSTANCE = instance;
        // The count 0 is what makes any element index in deserialize unexpected.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished", null, 0);
    }

    private CastPlaybackFinishedSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public PlayerEvent.CastPlaybackFinished deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        // A single check replaces the usual loop: -1 is the only acceptable index, and each
        // successful decode builds a new event object.
        int index = composite.i(desc);
        if(index != -1) {
            // Any real index means the input has data that this empty type has nowhere to put, so
            // it goes to throwUnknownIndex.
            SerializationErrors.throwUnknownIndex(index);
        }
        else {
            composite.b(desc);
            return new PlayerEvent.CastPlaybackFinished();
        }

        // This line is reached only if throwUnknownIndex returns without throwing.
        return null;
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return CastPlaybackFinishedSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((PlayerEvent.CastPlaybackFinished)value));
    }

    public void writeValue(Encoder encoder, PlayerEvent.CastPlaybackFinished value) {
        SerialDescriptor desc = this.getDescriptor();
        // No elements are written here, which matches the descriptor's count of 0, and the event's
        // state is never read.
        encoder.c(desc).b(desc);
    }
}
