/*
 * Converts PlayerEvent.AdClicked to and from an encoded form with one required string element,
 * clickThroughUrl, at index 0. The static block creates the shared INSTANCE and the descriptor
 * that holds the type name and that one element name. deserialize and writeValue both get this
 * descriptor through getDescriptor and pass it to every composite call. serialize casts its Object
 * argument and hands it to writeValue.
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
import unnamed.SerializationErrors;
import unnamed.StringSerializer;

public final class AdClickedSerializer implements KSerializer {
    public static final AdClickedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdClickedSerializer instance = new AdClickedSerializer();
        INSTANCE = instance;
        // The element count 1 and the name clickThroughUrl must stay in step with index 0, which
        // is used by both deserialize and writeValue.
        descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdClicked", null, 1, "clickThroughUrl", false);
    }

    private AdClickedSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public PlayerEvent.AdClicked deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        String clickThroughUrl = null;
        // The loop runs until the composite decoder returns -1. The input may end without ever
        // producing index 0, which is why the check after the loop exists.
        int reading = 1;
        // Bit 0 records that clickThroughUrl was read. If index 0 arrives twice, the later read
        // replaces the value and the bit stays set.
        int seenMask = 0;
        while(reading != 0) {
            int index = composite.i(desc);
            if(index != -1) {
                if(index == 0) {
                    clickThroughUrl = (String)composite.w(desc, 0, StringSerializer.INSTANCE, clickThroughUrl);
                    seenMask |= 1;
                }
                else {
                    // Any index other than 0 or -1 goes to throwUnknownIndex, so this code never
                    // skips an unexpected element.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
            else {
                reading = 0;
            }
        }

        composite.b(desc);
        // If index 0 never arrives, seenMask stays 0, and 0 & 1 = 0 is not 1, so throwMissingField
        // is called with mask 0 and required mask 1.
        if(1 != (seenMask & 1)) {
            MessageFormatter.throwMissingField(seenMask, 1, desc);
            throw null;
        }

        return new PlayerEvent.AdClicked(clickThroughUrl);
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return AdClickedSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((PlayerEvent.AdClicked)value));
    }

    public void writeValue(Encoder encoder, PlayerEvent.AdClicked value) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.c(desc);
        // The URL is written at index 0 with StringSerializer, the same serializer that
        // deserialize reads it with.
        composite.p(desc, 0, StringSerializer.INSTANCE, value.getClickThroughUrl());
        composite.b(desc);
    }
}
