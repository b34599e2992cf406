/*
 * Maps AdTag to a required url string at index 0 and a required AdTagType at index 1, and back
 * again. It uses one shared INSTANCE and a static descriptor. The enum is carried by an
 * EnumSerializer built from AdTagType.values() on each read and write, so both sides see the same
 * constant list. Decoding accepts the elements in any order, stops on index -1, and builds an
 * AdTag only when both url and type were present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.EnumSerializer;
import unnamed.FieldErrors;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;

public final class AdTagSerializer implements KSerializer {

    public static final AdTagSerializer INSTANCE = new AdTagSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdTagSerializer() {
    }

    static {
        // Two elements, both non-optional. This is what makes the final seen check require the
        // full mask 3.
        PluginGeneratedSerialDescriptor serialDescriptorSpecialImpl = BundleUtil.createDescriptor("com.bitmovin.player.api.advertising.AdTag", null, 2, "url", false);
        serialDescriptorSpecialImpl.addElement("type", false);
        descriptor = serialDescriptorSpecialImpl;
    }

    @Override
    public AdTag deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        // one bit per element that was decoded
        int seen = 0;
        String url = null;
        AdTagType adTagType = null;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                // Indexes beyond 1 are rejected as unknown fields instead of being ignored.
                if (index != 1) {
                    FieldErrors.throwUnknownField(index);
                    return null;
                }
                // A fresh EnumSerializer is created for every type element. Its name string and
                // constant list must match the one in writeAdTag so that encoded enum values read
                // back.
                adTagType = (AdTagType) input.decodeSerializableElement(descriptor2, 1, new EnumSerializer("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), adTagType);
                seen |= 2;
            } else {
                url = input.decodeStringElement(descriptor2, 0);
                seen |= 1;
            }
        }
        input.endStructure(descriptor2);
        // Example: input with only type gives seen 2, and 2 & 3 is 2, not 3, so the missing-fields
        // path runs instead of building an AdTag with a null url.
        if (3 != (seen & 3)) {
            MessageFormatter.throwMissingFields(seen, 3, descriptor);
            throw null;
        }
        return new AdTag(url, adTagType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        writeAdTag(encoder, (AdTag) obj);
    }

    /**
     * Writes url then type unconditionally, in index order, matching the indexes that deserialize
     * switches on.
     */
    public void writeAdTag(Encoder encoder, AdTag adTag) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        ElementEncoder elementEncoder = (ElementEncoder) output;
        elementEncoder.encodeStringElement(descriptor2, 0, adTag.getUrl());
        elementEncoder.encodeSerializableElement(descriptor2, 1, new EnumSerializer("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), adTag.getType());
        elementEncoder.endStructure(descriptor2);
    }
}
