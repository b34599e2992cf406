/*
 * Converts PlayerEvent.TimeShifted, which carries no data, to and from an empty structure whose
 * descriptor declares zero elements. Writing just opens and closes the structure, and reading
 * expects the end marker straight away.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerialDescriptor;

public final class TimeShiftedSerializer implements KSerializer {
    public static final TimeShiftedSerializer INSTANCE = new TimeShiftedSerializer();
    
    private static final PluginGeneratedSerialDescriptor descriptor =
        new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShifted",
            null, 0);

    private TimeShiftedSerializer() {}
    
    @Override
    public PlayerEvent.TimeShifted deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor sdesc = getDescriptor();
        CompositeDecoder c = decoder.beginStructure(sdesc);
        // With no elements, the first index must be -1. Any other index raises throwUnknownIndex
        // before the structure is closed.
        int index = c.decodeElementIndex(sdesc);
        
        if (index != -1) {
            SerializationErrors.throwUnknownIndex(index);
            return null;
        }
        
        c.endStructure(sdesc);
        // Each decoded result is a fresh event, with no fields to fill.
        return new PlayerEvent.TimeShifted();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeTimeShifted(encoder, (PlayerEvent.TimeShifted) value);
    }

    public void writeTimeShifted(Encoder encoder, PlayerEvent.TimeShifted value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor sdesc = this.getDescriptor();
        // Opening and closing the structure keeps the encoder's begin/end calls paired, even
        // though nothing is written between them.
        CompositeEncoder output = encoder.beginStructure(sdesc);
        output.endStructure(sdesc);
    }
}
