/*
 * Converts PlayerEvent.Paused to and from a structure with one double element, time, at index 0.
 * encode writes getTime through the shared descriptor. deserialize reads the value back through
 * the same descriptor and builds the event only when time was present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldExceptions;
import unnamed.n81;
import unnamed.p79;

public final class PausedSerializer implements KSerializer {
    public static final PausedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    private PausedSerializer() {
    }

    @Override
    public PlayerEvent.Paused deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor2 = getDescriptor();
        SerialDescriptor serialDescriptor = descriptor2;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        // The 0.0 start value never reaches the event on its own. Without a decoded time, the
        // missing-field branch runs before the constructor.
        double local0 = 0.0d;
        int seen0 = 0;
        boolean local1 = true;
        while (local1) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            int index = decodeElementIndex;
            if (decodeElementIndex != -1) {
                switch (index) {
                    case 0:
                        // A repeated index 0 overwrites local0, so the last time value in the
                        // input wins.
                        double decodeDoubleElement = beginStructure.decodeDoubleElement(descriptor2, 0);
                        local0 = decodeDoubleElement;
                        seen0 |= 1;
                        break;
                    default:
                        // Any other index is passed to throwUnknown.
                        UnknownFieldExceptions.throwUnknown(index);
                        return null;
                }
            } else {
                local1 = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: an empty structure leaves seen0 at 0, 1 & 0 is 0, and the missing-field branch
        // runs. A decoded time of 0.0, by contrast, still sets the bit and is accepted.
        int seenMask = 1 & seen0;
        if (1 != seenMask) {
            p79.P(seen0, 1, descriptor2);
            throw null;
        }
        return new PlayerEvent.Paused(local0);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (PlayerEvent.Paused) obj);
    }

    /**
     * Reads getTime once and writes it as the only element between beginStructure and
     * endStructure.
     */
    public void encode(Encoder encoder, PlayerEvent.Paused paused) {
        PlayerEvent.Paused paused2 = paused;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        double time = paused2.getTime();
        // Elements are written through the composite encoder returned by the format in use.
        CompositeEncoder taggedEncoder = beginStructure;
        taggedEncoder.encodeDoubleElement(descriptor2, 0, time);
        taggedEncoder.endStructure(descriptor2);
    }

    static {
        PausedSerializer pausedSerializer = new PausedSerializer();
        INSTANCE = pausedSerializer;
        // time is the element name formats use for index 0.
        descriptor = n81.n("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1, "time", false);
    }
}
