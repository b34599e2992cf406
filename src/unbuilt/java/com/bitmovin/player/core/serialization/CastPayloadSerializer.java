/*
 * Converts CastPayload to and from an encoded form with two required elements: currentTime, a
 * double at index 0, and deviceName, a string at index 1. The static block builds the singleton
 * and a descriptor that lists both names in that order. deserialize reads the elements in whatever
 * order the decoder returns them, tracks which ones arrived in a bit mask, and then builds the
 * payload. writeValue always writes index 0 before index 1 and expects a
 * StreamingCompositeEncoder.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.CastPayload;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.StreamingCompositeEncoder;
import unnamed.StringSerializer;

public final class CastPayloadSerializer implements KSerializer {
    public static final CastPayloadSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CastPayloadSerializer instance = new CastPayloadSerializer();
        INSTANCE = instance;
        // deserialize and writeValue use index 0 for currentTime and index 1 for deviceName,
        // matching the order of the names passed here. Any new field needs a higher count, a new
        // name and a matching index in both methods.
        PluginGeneratedSerialDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.data.CastPayload", null, 2, "currentTime", false);
        generated.k("deviceName", false);
        descriptor = generated;
    }

    private CastPayloadSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public CastPayload deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        boolean reading = true;
        String deviceName = null;
        // The default 0.0 is never returned unread, because the mask check below rejects input
        // that has no index 0.
        double currentTime = 0.0;
        // Bit 0 marks currentTime and bit 1 marks deviceName, so the required mask is 3.
        int seenMask = 0;
        while(reading) {
            int index = composite.i(desc);
            if(index != -1) {
                if(index == 0) {
                    currentTime = composite.z(desc, 0);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    deviceName = (String)composite.w(desc, 1, StringSerializer.INSTANCE, deviceName);
                    seenMask |= 2;
                }
                else {
                    // An index of 2 or more is not in the descriptor and ends decoding through
                    // throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
            else {
                reading = false;
            }
        }

        composite.b(desc);
        // For example, if only deviceName arrived, seenMask is 2, and 2 & 3 = 2 is not 3, so
        // throwMissingField gets 2 and 3. With both elements present, seenMask is 3 and decoding
        // continues.
        if(3 != (seenMask & 3)) {
            MessageFormatter.throwMissingField(seenMask, 3, desc);
            throw null;
        }

        return new CastPayload(currentTime, deviceName);
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return CastPayloadSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((CastPayload)value));
    }

    public void writeValue(Encoder encoder, CastPayload value) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.c(desc);
        // The cast assumes the encoder returns a StreamingCompositeEncoder; any other
        // CompositeEncoder causes a ClassCastException.
        StreamingCompositeEncoder streaming = (StreamingCompositeEncoder)composite;
        // The double goes straight to index 0. The string at index 1 uses StringSerializer, just
        // as deserialize does.
        streaming.t(desc, 0, value.getCurrentTime());
        streaming.p(desc, 1, StringSerializer.INSTANCE, value.getDeviceName());
        composite.b(desc);
    }
}
