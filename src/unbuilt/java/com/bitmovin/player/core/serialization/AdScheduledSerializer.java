/*
 * Converts the ad-scheduled player event, which carries one int, numberOfAds, to and from a
 * structure with one element. writeAdScheduled opens a structure on the static descriptor, writes
 * the count at index 0 and closes it. deserialize reads element indices until -1, keeps the last
 * count read at index 0, and fails if no count was present.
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
import unnamed.SerialDescriptor;
import unnamed.SerializationUtils;
import unnamed.StructuredEncoder;

public final class AdScheduledSerializer implements KSerializer {

    public static final AdScheduledSerializer INSTANCE = new AdScheduledSerializer();

    /**
     * numberOfAds is element 0 and is passed false, and the decoder requires it.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdScheduled", null, 1, "numberOfAds", false);

    private AdScheduledSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeAdScheduled(encoder, (PlayerEvent.AdScheduled) value);
    }

    @Override
    public PlayerEvent.AdScheduled deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        // The 0 here is only a starting value. A structure without index 0 never reaches the
        // constructor, so this value is never used as a default.
        int numberOfAds = 0;
        // -1 ends the loop, and index 0 stores the count and marks it seen. If index 0 repeats,
        // the later value overwrites the earlier one.
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    numberOfAds = composite.decodeIntElement(serialDescriptor, 0);
                    seen = 1;
                    break;
                default:
                    SerializationUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);
        // Example: for an empty structure, the first pass returns -1 and seen stays 0, so
        // throwMissingField is called with seen 0 against required mask 1.
        if(seen != 1) {
            MessageFormatter.throwMissingField(seen, 1, serialDescriptor);
            throw null;
        } else {
            return new PlayerEvent.AdScheduled(numberOfAds);
        }
    }

    public void writeAdScheduled(Encoder encoder, PlayerEvent.AdScheduled adScheduled) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        int numberOfAds = adScheduled.getNumberOfAds();
        StructuredEncoder structured = (StructuredEncoder) composite;
        // The count is always written, even when it is 0. This differs from
        // LicensingConfigSerializer, which may leave out a zero delay.
        structured.encodeIntElement(0, numberOfAds, serialDescriptor);
        structured.endStructure(serialDescriptor);
    }

}
