/*
 * Encodes and decodes the AdLinearityChanged event as a structure with one required boolean
 * element, isLinear, at index 0. Serializing opens the structure, writes the boolean and closes
 * it. Deserializing reads element indices until the decoder reports -1, then checks that isLinear
 * appeared before building the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoderImpl;
import unnamed.DecodingErrors;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;

public final class AdLinearityChangedSerializer implements KSerializer {
    public static final AdLinearityChangedSerializer INSTANCE = new AdLinearityChangedSerializer();
    /**
     * Declares one element named isLinear. The false flag matches deserialize, which rejects input
     * that lacks it.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged", null, 1, "isLinear", false);
    
    private AdLinearityChangedSerializer() {
        super();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.AdLinearityChanged) value);
    }
    
    public void serialize(Encoder encoder, PlayerEvent.AdLinearityChanged value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        boolean linear = value.isLinear();
        // The cast assumes the structure encoder returned by beginStructure is a
        // CompositeEncoderImpl; any other implementation fails here with ClassCastException.
        CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl) composite;
        encoderImpl.encodeBooleanElement(descriptor, 0, linear);
        encoderImpl.endStructure(descriptor);
    }
    
    @Override
    public PlayerEvent.AdLinearityChanged deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // seen becomes 1 once index 0 has been read. It stays 0 if the input never names isLinear.
        int seen = 0;
        boolean isLinear = false;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                isLinear = composite.decodeBooleanElement(descriptor, 0);
                seen = 1;
            } else {
                // Any index other than -1 or 0 is an element this descriptor does not declare, and
                // decoding stops here.
                DecodingErrors.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // A missing isLinear raises a missing-field error instead of defaulting to the false
        // placeholder.
        if (1 != seen) {
            MessageFormatter.throwMissingFields(seen, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.AdLinearityChanged(isLinear);
    }
}
