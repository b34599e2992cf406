/*
 * Encodes and decodes CafSourceOptions as two required booleans, withCredentials (index 0) and
 * manifestWithCredentials (index 1). Serialize always writes both. Deserialize records each
 * element it reads as a bit in a mask and builds the object only when both bits are set. Otherwise
 * it hands the mask and the required pattern 3 to missing-field reporting.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.DataSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.MessageFormatter;
import unnamed.TypeDescriptor;
import unnamed.DecodingErrors;
import unnamed.DefaultStructureEncoder;
import unnamed.GeneratedTypeDescriptor;

public final class CafSourceOptionsSerializer implements DataSerializer {
    public static final CafSourceOptionsSerializer INSTANCE = new CafSourceOptionsSerializer();
    private static final GeneratedTypeDescriptor descriptor;

    static {
        // Both elements are added with false and have no fallback values in deserialize, unlike
        // the defaulted BufferConfig elements.
        GeneratedTypeDescriptor serialDescriptor = BundleUtil.createDescriptor("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2, "withCredentials", false);
        serialDescriptor.addElement("manifestWithCredentials", false);
        descriptor = serialDescriptor;
    }

    private CafSourceOptionsSerializer() {
    }

    @Override
    public CafSourceOptions deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit 1 marks index 0 and bit 2 marks index 1; the false starting values reach the
        // constructor only when the matching bit is set.
        int mask = 0;
        boolean withCredentials = false;
        boolean manifestWithCredentials = false;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                withCredentials = structure.decodeBooleanElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                manifestWithCredentials = structure.decodeBooleanElement(descriptor2, 1);
                mask |= 2;
            } else {
                DecodingErrors.unknownField(index);
                return null;
            }
        }
        structure.endStructure(descriptor2);
        // Example: if only withCredentials arrives, mask is 1 and 1 & 3 is 1, not 3, so
        // missingFields(1, 3, ...) runs instead of the constructor.
        if (3 == (mask & 3)) {
            return new CafSourceOptions(withCredentials, manifestWithCredentials);
        }
        MessageFormatter.missingFields(mask, 3, descriptor2);
        // If missingFields returns, throwing null raises a NullPointerException, so this path
        // never yields an object.
        throw null;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (CafSourceOptions) value);
    }

    public void serialize(ValueEncoder encoder, CafSourceOptions value) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(descriptor2);
        boolean withCredentials = value.getWithCredentials();
        // Both elements are written unconditionally, so serialized output always passes the
        // decoder's mask check.
        DefaultStructureEncoder elementEncoder = (DefaultStructureEncoder) structure;
        elementEncoder.encodeBooleanElement(descriptor2, 0, withCredentials);
        elementEncoder.encodeBooleanElement(descriptor2, 1, value.getManifestWithCredentials());
        elementEncoder.endStructure(descriptor2);
    }
}
