/*
 * Converts the VR stereo-changed player event, which carries one boolean, stereo, to and from a
 * structure with one element. The writer always writes stereo at index 0. The reader reads element
 * indices until -1 and calls throwMissingField if stereo never appeared, so an absent value is
 * never taken to be false. Apart from the names, the logic is the same as in
 * LinearAdUiConfigSerializer.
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

public final class VrStereoChangedSerializer implements KSerializer {

    public static final VrStereoChangedSerializer INSTANCE = new VrStereoChangedSerializer();

    /**
     * stereo is element 0 and is passed false, and deserialize treats it as required.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged", null, 1, "stereo", false);

    private VrStereoChangedSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeVrStereoChanged(encoder, (PlayerEvent.VrStereoChanged) value);
    }

    @Override
    public PlayerEvent.VrStereoChanged deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        boolean stereo = false;
        // Each pass reads one index: -1 stops the loop, 0 decodes stereo and marks it seen, and
        // any other value is handed to throwUnknownIndex.
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    stereo = composite.decodeBooleanElement(serialDescriptor, 0);
                    seen = 1;
                    break;
                default:
                    SerializationUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);
        // Example: for an empty structure, the first pass returns -1 and seen stays 0, so
        // throwMissingField receives seen 0 against mask 1.
        if(seen != 1) {
            MessageFormatter.throwMissingField(seen, 1, serialDescriptor);
            throw null;
        } else {
            return new PlayerEvent.VrStereoChanged(stereo);
        }
    }

    public void writeVrStereoChanged(Encoder encoder, PlayerEvent.VrStereoChanged vrStereoChanged) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean stereo = vrStereoChanged.isStereo();
        StructuredEncoder structured = (StructuredEncoder) composite;
        // stereo is written even when it is false, so the output passes the required-field check
        // in deserialize.
        structured.encodeBooleanElement(serialDescriptor, 0, stereo);
        structured.endStructure(serialDescriptor);
    }

}
