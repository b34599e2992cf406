/*
 * Converts PlayerEvent.Playing to and from a structure with one double element, time, at index 0.
 * Decoding loops over the reported indices until the decoder signals the end. The event is built
 * only if time was read.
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

public final class PlayingSerializer implements KSerializer {
    public static final PlayingSerializer INSTANCE = new PlayingSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor =
        BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Playing", null, 1, "time", false);

    private PlayingSerializer() {}
    
    @Override
    public PlayerEvent.Playing deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor sdesc = getDescriptor();
        CompositeDecoder c = decoder.beginStructure(sdesc);
        double time = 0.0;
        boolean loop = true;
        // mask becomes 1 once time is read. With a single element there is nothing to combine, so
        // plain assignment is enough.
        int mask = 0;
        
        while (loop) {
            int index = c.decodeElementIndex(sdesc);
            if (index != -1) {
                // Any index other than 0 or the -1 end marker goes to throwUnknownIndex.
                if (index != 0) {
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
                
                // A repeated time element overwrites the earlier value.
                time = c.decodeDoubleElement(sdesc, 0);
                mask = 1;
            } else {
                loop = false;
            }
        }
        
        c.endStructure(sdesc);
        // Example: an empty structure leaves mask at 0, so the missing-field error is raised
        // instead of building an event with time 0.0.
        if (1 == mask) {
            return new PlayerEvent.Playing(time);
        } else {
            MessageFormatter.throwMissingFieldException(mask, 1, sdesc);
            throw null;
        }
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writePlaying(encoder, (PlayerEvent.Playing) value);
    }

    public void writePlaying(Encoder encoder, PlayerEvent.Playing value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor sdesc = this.getDescriptor();
        // Opens the structure, writes time at index 0 and then closes it. endStructure must follow
        // the element write.
        CompositeEncoder output = encoder.beginStructure(sdesc);
        double time = value.getTime();
        StructuredEncoder structuredOutput = (StructuredEncoder) output;
        structuredOutput.encodeDoubleElement(sdesc, 0, time);
        structuredOutput.endStructure(sdesc);
    }
}
