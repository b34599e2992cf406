/*
 * Converts PlayerEvent.PictureInPictureAvailabilityChanged to and from a structure with one
 * boolean element, isPictureInPictureAvailable, at index 0. A single INSTANCE and a static
 * descriptor serve both directions. encode writes the availability flag. deserialize reads the
 * flag back and builds the event only when the element was present, so an absent flag is never
 * silently treated as false.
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

public final class PictureInPictureAvailabilityChangedSerializer implements KSerializer {
    public static final PictureInPictureAvailabilityChangedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    private PictureInPictureAvailabilityChangedSerializer() {
    }

    @Override
    public PlayerEvent.PictureInPictureAvailabilityChanged deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor2 = getDescriptor();
        SerialDescriptor serialDescriptor = descriptor2;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        // false is only the start value. The seen0 check below keeps it from reaching the event
        // unless a boolean was actually decoded.
        boolean local0 = false;
        int seen0 = 0;
        boolean local1 = true;
        while (local1) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            int index = decodeElementIndex;
            if (decodeElementIndex != -1) {
                switch (index) {
                    case 0:
                        // If index 0 appears twice, the later boolean replaces the earlier one.
                        // seen0 is unaffected because the same bit is set again.
                        boolean decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor2, 0);
                        local0 = decodeBooleanElement;
                        seen0 |= 1;
                        break;
                    default:
                        UnknownFieldExceptions.throwUnknown(index);
                        // Any index other than 0 leads to throwUnknown.
                        return null;
                }
            } else {
                local1 = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: an empty structure leaves seen0 at 0, 1 & 0 is 0, and the missing-field branch
        // runs. A decoded false sets the bit just like true does.
        int seenMask = 1 & seen0;
        if (1 != seenMask) {
            p79.P(seen0, 1, descriptor2);
            throw null;
        }
        return new PlayerEvent.PictureInPictureAvailabilityChanged(local0);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (PlayerEvent.PictureInPictureAvailabilityChanged) obj);
    }

    /**
     * The flag comes from isPictureInPictureAvailable and is written as a boolean element at index
     * 0.
     */
    public void encode(Encoder encoder, PlayerEvent.PictureInPictureAvailabilityChanged pictureInPictureAvailabilityChanged) {
        PlayerEvent.PictureInPictureAvailabilityChanged pictureInPictureAvailabilityChanged2 = pictureInPictureAvailabilityChanged;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        boolean pictureInPictureAvailable = pictureInPictureAvailabilityChanged2.isPictureInPictureAvailable();
        // Elements are written through the composite encoder returned by the format in use.
        CompositeEncoder taggedEncoder = beginStructure;
        taggedEncoder.encodeBooleanElement(descriptor2, 0, pictureInPictureAvailable);
        taggedEncoder.endStructure(descriptor2);
    }

    static {
        PictureInPictureAvailabilityChangedSerializer pictureInPictureAvailabilityChangedSerializer = new PictureInPictureAvailabilityChangedSerializer();
        INSTANCE = pictureInPictureAvailabilityChangedSerializer;
        // The element name keeps the is prefix, so input must use isPictureInPictureAvailable as
        // the name for index 0.
        descriptor = n81.n("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged", null, 1, "isPictureInPictureAvailable", false);
    }
}
