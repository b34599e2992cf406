/*
 * Converts AnalyticsLicenseData to and from a one-element structure holding a nullable "key"
 * string. writeLicenseData and deserialize both open and close the structure with the descriptor
 * from the DESCRIPTOR initializer. On decode the key element must be present, though its value may
 * be null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.AnalyticsLicenseData;

import unnamed.ValueEncoder;
import unnamed.StringValueSerializer;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.ExceptionUtils;
import unnamed.MessageFormatter;
import unnamed.TypeDescriptor;
import unnamed.FieldErrors;

public final class AnalyticsLicenseDataSerializer implements TypeSerializer {
    public static final AnalyticsLicenseDataSerializer INSTANCE = new AnalyticsLicenseDataSerializer();
    /**
     * One element named "key"; its index 0 is the one used by both the writer and the decode
     * switch.
     */
    private static final TypeDescriptor DESCRIPTOR = ExceptionUtils.createDescriptor("com.bitmovin.player.api.event.data.AnalyticsLicenseData", null, 1, "key", false);

    private AnalyticsLicenseDataSerializer() {
    }

    public void writeLicenseData(ValueEncoder encoder, AnalyticsLicenseData self2) {
        TypeDescriptor serialDesc = getDescriptor();
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // A null key is still written as element 0, so a round trip keeps the element present and
        // passes the decode check.
        output.encodeNullableSerializableElement(serialDesc, 0, StringValueSerializer.INSTANCE, self2.getKey());
        output.endStructure(serialDesc);
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeLicenseData(encoder, (AnalyticsLicenseData) value);
    }

    @Override // unnamed.TypeSerializer
    public AnalyticsLicenseData deserialize(ValueDecoder decoder) {
        // Only bit 1 is ever set, for the key element.
        int bitField0 = 0;
        String key$field = null;
        TypeDescriptor serialDesc = getDescriptor();
        StructureDecoder input = decoder.beginStructure(serialDesc);
        boolean flag$0 = true;
        while (flag$0) {
            // -1 ends the loop, 0 decodes the key, and any other index is handed to
            // FieldErrors.throwUnknownField.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    flag$0 = false;
                    break;
                case 0:
                    key$field = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringValueSerializer.INSTANCE, key$field);
                    bitField0 |= 1;
                    break;
                default:
                    FieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // With a single element, comparing the whole field against 1 is enough. Input with no key
        // leaves bitField0 at 0, and the missing-field helper gets (0, 1, descriptor).
        if (1 != bitField0) {
            MessageFormatter.throwMissingFieldException(bitField0, 1, serialDesc);
            throw null;
        }
        return new AnalyticsLicenseData(key$field);
    }
}
