/*
 * Encodes and decodes BufferMediaTypeConfig as one element, forwardDuration, at index 0. The value
 * 50.0 is the default on both sides: serialize skips it unless the encoder asks for defaults, and
 * deserialize substitutes it when the element is absent, so a skipped field decodes back to 50.0.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.DataSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.TypeDescriptor;
import unnamed.DecodingErrors;
import unnamed.DefaultStructureEncoder;
import unnamed.GeneratedTypeDescriptor;

public final class BufferMediaTypeConfigSerializer implements DataSerializer {
    public static final BufferMediaTypeConfigSerializer INSTANCE = new BufferMediaTypeConfigSerializer();
    private static final GeneratedTypeDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1, "forwardDuration", true);

    private BufferMediaTypeConfigSerializer() {
    }

    @Override
    public BufferMediaTypeConfig deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        // A separate flag is needed because 0.0 is a valid duration and cannot stand for absent.
        int seenForwardDuration = 0;
        boolean reading = true;
        double forwardDuration = 0.0d;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                DecodingErrors.unknownField(index);
                return null;
            } else {
                forwardDuration = structure.decodeDoubleElement(descriptor2, 0);
                seenForwardDuration = 1;
            }
        }
        structure.endStructure(descriptor2);
        // Example: an empty structure leaves the flag at 0 and yields 50.0, while an explicit
        // forwardDuration of 0.0 sets the flag and is kept as 0.0.
        if (seenForwardDuration == 0) {
            forwardDuration = 50.0d;
        }
        return new BufferMediaTypeConfig(forwardDuration);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (BufferMediaTypeConfig) value);
    }

    public void serialize(ValueEncoder encoder, BufferMediaTypeConfig value) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(descriptor2);
        // Example: 50.0 is omitted when defaults are not requested, while 30.0 is always written.
        if (structure.shouldEncodeElementDefault(descriptor2) || Double.compare(value.getForwardDuration(), 50.0d) != 0) {
            double forwardDuration = value.getForwardDuration();
            DefaultStructureEncoder elementEncoder = (DefaultStructureEncoder) structure;
            elementEncoder.encodeDoubleElement(descriptor2, 0, forwardDuration);
        }
        structure.endStructure(descriptor2);
    }
}
