/*
 * Converts PlayerEvent.TimeShift to and from a structure of two doubles, with position at index 0
 * and target at index 1. The descriptor built in the static block fixes those indices, and both
 * deserialize and writeTimeShift rely on them. Decoding accepts the two elements in either order
 * and builds the event only once both have been seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerialDescriptor;
import unnamed.StructuredEncoder;

public final class TimeShiftSerializer implements KSerializer {
    public static final TimeShiftSerializer INSTANCE = new TimeShiftSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        // position is the first element and target is added next, which gives indices 0 and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShift", null, 2,
                "position", false);
        pluginGeneratedSerialDescriptor.addElement("target", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private TimeShiftSerializer() {}
    
    @Override
    public PlayerEvent.TimeShift deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor sdesc = getDescriptor();
        CompositeDecoder c = decoder.beginStructure(sdesc);
        double position = 0.0;
        double target = 0.0;
        boolean loop = true;
        // Bit 0x1 marks position and bit 0x2 marks target. A repeated element overwrites its value
        // without changing the check.
        int mask = 0;
        
        while (loop) {
            int index = c.decodeElementIndex(sdesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                    
                    target = c.decodeDoubleElement(sdesc, 1);
                    mask |= 0x2;
                } else {
                    position = c.decodeDoubleElement(sdesc, 0);
                    mask |= 0x1;
                }
            } else {
                loop = false;
            }
        }
        
        c.endStructure(sdesc);
        // Example: if only position is present, mask is 1, and 1 & 3 is 1, not 3. The
        // missing-field error is then raised with mask 1 against the expected 3.
        if (3 == (mask & 0x3)) {
            return new PlayerEvent.TimeShift(position, target);
        } else {
            MessageFormatter.throwMissingFieldException(mask, 3, sdesc);
            // Throwing null keeps this branch from falling through if the call above returns.
            throw null;
        }
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeTimeShift(encoder, (PlayerEvent.TimeShift) value);
    }

    public void writeTimeShift(Encoder encoder, PlayerEvent.TimeShift value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor sdesc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(sdesc);
        
        double position = value.getPosition();
        StructuredEncoder structuredOutput = (StructuredEncoder) output;
        // Writes position and then target in index order before closing the structure.
        structuredOutput.encodeDoubleElement(sdesc, 0, position);
        structuredOutput.encodeDoubleElement(sdesc, 1, value.getTarget());
        structuredOutput.endStructure(sdesc);
    }
}
