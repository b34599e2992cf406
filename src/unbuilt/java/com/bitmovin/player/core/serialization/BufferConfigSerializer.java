/*
 * Encodes and decodes BufferConfig as three elements: audioAndVideo (index 0, a nested
 * BufferMediaTypeConfig), startupThreshold (1) and restartThreshold (2). Both directions share
 * each element's default. Serialize omits an element equal to its default unless the encoder asks
 * for defaults. Deserialize fills in the default for any element it did not read. An omitted field
 * therefore decodes back to the same value.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

import unnamed.ValueEncoder;
import unnamed.Reflection;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.DataSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.ContextValueSerializer;
import unnamed.TypeDescriptor;
import unnamed.CurrentUserKt;
import unnamed.DecodingErrors;
import unnamed.DefaultStructureEncoder;
import unnamed.GeneratedTypeDescriptor;

public final class BufferConfigSerializer implements DataSerializer {
    public static final BufferConfigSerializer INSTANCE = new BufferConfigSerializer();
    private static final GeneratedTypeDescriptor descriptor;

    static {
        // Elements are added in index order, so the indices 0, 1 and 2 used in both methods depend
        // on this order.
        GeneratedTypeDescriptor serialDescriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.buffer.BufferConfig", null, 3, "audioAndVideo", true);
        serialDescriptor.addElement("startupThreshold", true);
        serialDescriptor.addElement("restartThreshold", true);
        descriptor = serialDescriptor;
    }

    private BufferConfigSerializer() {
    }

    @Override
    public BufferConfig deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        // Presence is tracked separately from the values, because 0.0 is a legal threshold and
        // cannot mark absence; seenMask uses bit 2 for index 1 and bit 4 for index 2.
        int seenAudioAndVideo = 0;
        int seenMask = 0;
        boolean reading = true;
        double startupThreshold = 0.0d;
        double restartThreshold = 0.0d;
        BufferMediaTypeConfig bufferMediaTypeConfig = null;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The nested config is read through a contextual serializer for its class, and the
                // value decoded so far, null at first, is passed as the previous value.
                bufferMediaTypeConfig = (BufferMediaTypeConfig) structure.decodeSerializableElement(descriptor2, 0, new ContextValueSerializer(Reflection.a.b(BufferMediaTypeConfig.class), null, new DataSerializer[0]), bufferMediaTypeConfig);
                seenAudioAndVideo = 1;
            } else if (index == 1) {
                startupThreshold = structure.decodeDoubleElement(descriptor2, 1);
                seenMask |= 2;
            } else if (index != 2) {
                // An index outside 0 to 2 goes to unknownField, and the method returns null if
                // that call comes back.
                DecodingErrors.unknownField(index);
                return null;
            } else {
                restartThreshold = structure.decodeDoubleElement(descriptor2, 2);
                seenMask |= 4;
            }
        }
        structure.endStructure(descriptor2);
        // Defaults are applied only after endStructure. Example: input holding only
        // startupThreshold 3.0 leaves seenMask at 2, so restartThreshold becomes 5.0 and
        // audioAndVideo gets the default config, while startupThreshold keeps 3.0.
        if ((seenAudioAndVideo & 1) == 0) {
            bufferMediaTypeConfig = new BufferMediaTypeConfig(0.0d, 1, null);
        }
        if ((seenMask & 2) == 0) {
            startupThreshold = 2.5d;
        }
        if ((seenMask & 4) == 0) {
            restartThreshold = 5.0d;
        }
        return new BufferConfig(bufferMediaTypeConfig, startupThreshold, restartThreshold);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (BufferConfig) value);
    }

    public void serialize(ValueEncoder encoder, BufferConfig value) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(descriptor2);
        // The comparison value is built by the same constructor call deserialize uses as its
        // default, so an unchanged config is skipped here and restored on decode.
        if (structure.shouldEncodeElementDefault(descriptor2) || !CurrentUserKt.areEqual(value.getAudioAndVideo(), new BufferMediaTypeConfig(0.0d, 1, null))) {
            ((DefaultStructureEncoder) structure).encodeSerializableElement(descriptor2, 0, new ContextValueSerializer(Reflection.a.b(BufferMediaTypeConfig.class), null, new DataSerializer[0]), value.getAudioAndVideo());
        }
        // Double.compare, unlike ==, tells 0.0 from -0.0 and treats NaN as equal to NaN; a
        // startupThreshold of exactly 2.5 is left out unless defaults are requested.
        if (structure.shouldEncodeElementDefault(descriptor2) || Double.compare(value.getStartupThreshold(), 2.5d) != 0) {
            double startupThreshold = value.getStartupThreshold();
            DefaultStructureEncoder elementEncoder = (DefaultStructureEncoder) structure;
            elementEncoder.encodeDoubleElement(descriptor2, 1, startupThreshold);
        }
        // Same rule for restartThreshold: 5.0 is skipped unless defaults are requested, and any
        // other value, such as 8.0, is always written.
        if (structure.shouldEncodeElementDefault(descriptor2) || Double.compare(value.getRestartThreshold(), 5.0d) != 0) {
            double restartThreshold = value.getRestartThreshold();
            DefaultStructureEncoder elementEncoder2 = (DefaultStructureEncoder) structure;
            elementEncoder2.encodeDoubleElement(descriptor2, 2, restartThreshold);
        }
        structure.endStructure(descriptor2);
    }
}
