/*
 * Converts PlayerEvent.FullscreenExit, an event with no fields, to and from an encoded form with
 * zero elements. The static block creates the singleton and a descriptor holding only the type
 * name and count 0. deserialize returns a fresh FullscreenExit when the decoder immediately
 * returns -1, and writeValue writes no elements.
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

public final class FullscreenExitSerializer implements KSerializer {
    public static final FullscreenExitSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FullscreenExitSerializer instance = new FullscreenExitSerializer();
        INSTANCE = instance;
        // With count 0 there are no element names, so no index is valid during decoding.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit", null, 0);
    }

    private FullscreenExitSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public PlayerEvent.FullscreenExit deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        // The first index decides the result: -1 yields a new FullscreenExit, and anything else is
        // treated as unknown.
        int index = composite.i(desc);
        if(index != -1) {
            // Unexpected elements are passed to throwUnknownIndex rather than skipped.
            SerializationErrors.throwUnknownIndex(index);
        }
        else {
            composite.b(desc);
            return new PlayerEvent.FullscreenExit();
        }

        // This line is reached only if throwUnknownIndex returns.
        return null;
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return FullscreenExitSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((PlayerEvent.FullscreenExit)value));
    }

    public void writeValue(Encoder encoder, PlayerEvent.FullscreenExit value) {
        SerialDescriptor desc = this.getDescriptor();
        // Nothing is written for the value itself, which keeps the output in line with the
        // descriptor's count of 0.
        encoder.c(desc).b(desc);
    }
}
