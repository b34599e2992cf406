/*
 * Converts PlayerEvent.CastPaused, which carries no fields, to and from an empty structure.
 * serialize casts and hands off to encodeCastPaused, which writes only the opening and closing of
 * the structure. deserialize accepts the input only if it ends straight away and then returns a
 * new event. The zero-element descriptor is created once in the static block and shared by both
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

public final class CastPausedSerializer implements KSerializer {

    public static final CastPausedSerializer INSTANCE = new CastPausedSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private CastPausedSerializer(){}

    @Override
    public SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value){
        this.encodeCastPaused(encoder, (PlayerEvent.CastPaused) value);
    }

    @Override
    public PlayerEvent.CastPaused deserialize(Decoder decoder){
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // With no declared elements, the first index read has to be -1, the end marker.
        int index = input.decodeElementIndex(descriptor);
        if (index == -1) {
            input.endStructure(descriptor);
            // No field is restored because the event has none; a fresh instance is returned.
            return new PlayerEvent.CastPaused();
        } else {
            // Any other index cannot match the empty descriptor and is rejected.
            IndexUtils.throwUnknownIndex(index);
            return null;
        }
    }

    public void encodeCastPaused(Encoder encoder, PlayerEvent.CastPaused value){
        SerialDescriptor descriptor = this.getDescriptor();
        // Begin and end are still both called so the encoder emits a complete, empty structure.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.endStructure(descriptor);
    }

    static {
        // Zero elements, which is what the single-index check in deserialize expects.
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.CastPaused",
                null,
                0);
    }
}
