/*
 * Serializes ClearKeyConfigEntry as a structure with a required string key at index 0 and an
 * optional, nullable kid string at index 1. write always emits key, and emits kid only when it is
 * non-null or output.e(serialDesc) is true. deserialize requires key and leaves kid null when it
 * is absent. Both methods index into the same static descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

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
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

public final class ClearKeyConfigEntrySerializer implements KSerializer {
    public static final ClearKeyConfigEntrySerializer INSTANCE = new ClearKeyConfigEntrySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Two elements: key is flagged false and kid true, which agrees with deserialize requiring
        // only bit 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = BundleUtil.createPluginGeneratedSerialDescriptor("com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2, "key", false);
        pluginGeneratedSerialDescriptor.addElement("kid", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ClearKeyConfigEntrySerializer() {
    }

    @Override
    public ClearKeyConfigEntry deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit n is set once element n has been decoded
        int seen1 = 0;
        boolean decoding = true;
        String key = null;
        String kid = null;
        // defaultKid is never assigned, so it supplies null for kid when index 1 is not read.
        String defaultKid = null;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen1 |= 1;
                key = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                seen1 |= 2;
                // kid goes through the nullable element path with StringSerializer, so the element
                // may carry null as well as a string.
                kid = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, kid);
            } else {
                // Any other index is handed to UnknownFieldHandler.handleUnknown, and the method
                // returns null if that call returns.
                UnknownFieldHandler.handleUnknown(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // Only bit 0 (key) is required. For example, input holding just kid gives seen1 = 2, 2 & 1
        // = 0, and the missing-field exception is thrown.
        if (1 != (seen1 & 1)) {
            MessageFormatter.throwMissingFieldException(seen1, 1, descriptor);
            throw null;
        }
        // When bit 1 is clear, the kid argument is defaultKid, which is null.
        return new ClearKeyConfigEntry(key, (seen1 & 2) == 0 ? defaultKid : kid);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        write(encoder, (ClearKeyConfigEntry) value);
    }

    public void write(Encoder encoder, ClearKeyConfigEntry value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String key = value.getKey();
        ElementEncoder elementOutput = (ElementEncoder) output;
        // key is always written as a plain string element.
        elementOutput.encodeStringElement(serialDesc, 0, key);
        String kid = value.getKid();
        // A null kid is left out unless output.e(serialDesc) is true; reading that output back
        // gives a null kid again.
        if (elementOutput.e(serialDesc) || kid != null) {
            elementOutput.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.getKid());
        }
        elementOutput.endStructure(serialDesc);
    }
}
