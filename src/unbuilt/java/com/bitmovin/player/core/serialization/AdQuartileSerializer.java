/*
 * Converts the ad-quartile player event, which carries one AdQuartile enum value, to and from a
 * structure whose only element is quartile. writeAdQuartile and deserialize each build an
 * EnumSerializer from the enum's qualified name and AdQuartile.values(), so both directions
 * describe the enum the same way. Decoding reads element indices until -1 and rejects the result
 * if the quartile element never appeared.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.EnumSerializer;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.BundleUtil;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationUtils;
import unnamed.StructuredEncoder;

public final class AdQuartileSerializer implements KSerializer {

    public static final AdQuartileSerializer INSTANCE = new AdQuartileSerializer();

    /**
     * There is one element, quartile, at index 0. It is passed false, which agrees with the
     * decoder treating it as required.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1, "quartile", false);

    private AdQuartileSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeAdQuartile(encoder, (PlayerEvent.AdQuartile) value);
    }

    @Override
    public PlayerEvent.AdQuartile deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        AdQuartile quartile = null;
        // Each pass reads one index: -1 ends the loop, 0 decodes the quartile, and any other value
        // goes to throwUnknownIndex.
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A new EnumSerializer is built for each quartile element read. values()
                    // returns a fresh array on each call, so each serializer gets its own copy of
                    // the constant list.
                    AdQuartile[] quartiles = AdQuartile.values();
                    quartile = (AdQuartile)composite.decodeSerializableElement(serialDescriptor, 0, new EnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", quartiles), quartile);
                    seen = 1;
                    break;
                default:
                    SerializationUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);
        // seen is 1 only after index 0 was read. An empty structure leaves it at 0, and
        // throwMissingField reports the one required element.
        if(seen != 1) {
            MessageFormatter.throwMissingField(seen, 1, serialDescriptor);
            throw null;
        } else {
            return new PlayerEvent.AdQuartile(quartile);
        }
    }

    public void writeAdQuartile(Encoder encoder, PlayerEvent.AdQuartile adQuartile) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // This uses the same enum name and constant list as deserialize. Changing only one side
        // would make the writer and the reader disagree about the enum's encoding.
        AdQuartile[] quartiles = AdQuartile.values();
        EnumSerializer quartileSerializer = new EnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", quartiles);
        AdQuartile quartile = adQuartile.getQuartile();
        StructuredEncoder structured = (StructuredEncoder) composite;
        structured.encodeSerializableElement(serialDescriptor, 0, quartileSerializer, quartile);
        structured.endStructure(serialDescriptor);
    }

}
