/*
 * Encodes and decodes AdSource as a four-element structure of type, tag, vastLoadTimeout and
 * videoLoadTimeout, in that index order. Type and tag are required. Both timeouts default to 8.0:
 * write leaves a timeout out when it equals 8.0, unless output.e(serialDesc) is true, and
 * deserialize puts 8.0 back when it is absent. The static descriptor is shared by write and
 * deserialize, so element names and indices must stay aligned with the numbers used in both
 * methods.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldHandler;

public final class AdSourceSerializer implements KSerializer {
    public static final AdSourceSerializer INSTANCE = new AdSourceSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element flags: type and tag are false and both timeouts true, mirroring the required
        // mask 3 and the 8.0 fallbacks in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = BundleUtil.createPluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.AdSource", null, 4, "type", false);
        pluginGeneratedSerialDescriptor.addElement("tag", false);
        pluginGeneratedSerialDescriptor.addElement("vastLoadTimeout", true);
        pluginGeneratedSerialDescriptor.addElement("videoLoadTimeout", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AdSourceSerializer() {
    }

    @Override
    public AdSource deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit n is set once element n has been decoded
        int seen1 = 0;
        boolean decoding = true;
        AdSourceType type = null;
        String tag = null;
        double vastLoadTimeout = 0.0d;
        double videoLoadTimeout = 0.0d;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen1 |= 1;
                // The type is read with AdSourceType's companion serializer, the same one write
                // uses, and the value held so far is passed in as the previous value.
                type = (AdSourceType) input.decodeSerializableElement(descriptor, 0, AdSourceType.Companion.serializer(), type);
            } else if (index == 1) {
                seen1 |= 2;
                tag = input.decodeStringElement(descriptor, 1);
            } else if (index == 2) {
                seen1 |= 4;
                vastLoadTimeout = input.decodeDoubleElement(descriptor, 2);
            } else if (index == 3) {
                seen1 |= 8;
                videoLoadTimeout = input.decodeDoubleElement(descriptor, 3);
            } else {
                // An index other than -1 to 3 goes to UnknownFieldHandler.handleUnknown; if that
                // returns, the method returns null.
                UnknownFieldHandler.handleUnknown(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // Mask 3 covers bits 0 and 1 (type and tag). Example: seen1 = 5 (type and vastLoadTimeout
        // read) gives 5 & 3 = 1, not 3, so the missing-field exception is raised with seen1 and
        // the required mask.
        if (3 != (seen1 & 3)) {
            MessageFormatter.throwMissingFieldException(seen1, 3, descriptor);
            throw null;
        }
        // A timeout whose bit is clear falls back to 8.0. For example, seen1 = 7 keeps the decoded
        // vastLoadTimeout but passes 8.0 for videoLoadTimeout.
        return new AdSource(type, tag, (seen1 & 4) == 0 ? 8.0d : vastLoadTimeout, (seen1 & 8) == 0 ? 8.0d : videoLoadTimeout);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        write(encoder, (AdSource) value);
    }

    public void write(Encoder encoder, AdSource value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        KSerializer typeSerializer = AdSourceType.Companion.serializer();
        AdSourceType type = value.getType();
        ElementEncoder elementOutput = (ElementEncoder) output;
        // Type and tag are written unconditionally, which matches their required status on read.
        elementOutput.encodeSerializableElement(serialDesc, 0, typeSerializer, type);
        elementOutput.encodeStringElement(serialDesc, 1, value.getTag());
        // Only a timeout of exactly 8.0 is omitted, because deserialize restores 8.0 when the
        // element is absent; Double.compare treats every other value, NaN included, as different,
        // so it is written.
        if (elementOutput.e(serialDesc) || Double.compare(value.getVastLoadTimeout(), 8.0d) != 0) {
            elementOutput.encodeDoubleElement(serialDesc, 2, value.getVastLoadTimeout());
        }
        // Same rule for videoLoadTimeout, with the same 8.0 default that deserialize uses at index
        // 3.
        if (elementOutput.e(serialDesc) || Double.compare(value.getVideoLoadTimeout(), 8.0d) != 0) {
            elementOutput.encodeDoubleElement(serialDesc, 3, value.getVideoLoadTimeout());
        }
        elementOutput.endStructure(serialDesc);
    }
}
