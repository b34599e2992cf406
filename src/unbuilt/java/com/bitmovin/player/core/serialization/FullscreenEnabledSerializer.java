/*
 * Converts PlayerEvent.FullscreenEnabled, an event with no fields, to and from an empty structure.
 * serialize casts the value and calls encodeFullscreenEnabled, which opens and immediately closes
 * the structure. deserialize reads one index, requires it to be the end marker, and returns a new
 * event. The descriptor, built once in the static block with zero elements, is used for both
 * directions.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.IndexUtils;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;

public final class FullscreenEnabledSerializer implements KSerializer {

    public static final FullscreenEnabledSerializer INSTANCE = new FullscreenEnabledSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private FullscreenEnabledSerializer(){}

    @Override
    public SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value){
        this.encodeFullscreenEnabled(encoder, (PlayerEvent.FullscreenEnabled) value);
    }

    @Override
    public PlayerEvent.FullscreenEnabled deserialize(Decoder decoder){
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // An empty descriptor means the first index returned must already be -1.
        int index = input.decodeElementIndex(descriptor);
        if (index == -1) {
            input.endStructure(descriptor);
            // Every encoded instance looks the same, so a new one is created on the way back.
            return new PlayerEvent.FullscreenEnabled();
        } else {
            // An element index here means the input carries data this empty event cannot hold, and
            // it is rejected.
            IndexUtils.throwUnknownIndex(index);
            return null;
        }
    }

    public void encodeFullscreenEnabled(Encoder encoder, PlayerEvent.FullscreenEnabled value){
        SerialDescriptor descriptor = this.getDescriptor();
        // The structure is written with no elements between its start and its end.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.endStructure(descriptor);
    }

    static {
        // Declares zero elements under the event's serial name, consistent with the one-step check
        // in deserialize.
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled",
                null,
                0);
    }
}
