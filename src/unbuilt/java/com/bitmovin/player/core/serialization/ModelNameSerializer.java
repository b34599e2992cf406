/*
 * Converts DeviceDescription.ModelName to and from a one-element structure whose only element,
 * "name", is a non-null string at index 0. The writer and the decoder share the descriptor from
 * the DESCRIPTOR initializer. Decoding ends in the missing-field helper when the name element
 * never arrives.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.ExceptionUtils;
import unnamed.MessageFormatter;
import unnamed.TypeDescriptor;
import unnamed.FieldErrors;
import unnamed.ElementEncoder;

public final class ModelNameSerializer implements TypeSerializer {
    public static final ModelNameSerializer INSTANCE = new ModelNameSerializer();
    private static final TypeDescriptor DESCRIPTOR = ExceptionUtils.createDescriptor("com.bitmovin.player.api.DeviceDescription.ModelName", null, 1, "name", false);

    private ModelNameSerializer() {
    }

    public void writeModelName(ValueEncoder encoder, DeviceDescription.ModelName self2) {
        TypeDescriptor serialDesc = getDescriptor();
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // encodeStringElement is reached through ElementEncoder, so the structure encoder is cast;
        // endStructure is then called on the cast reference, which is the same object.
        ElementEncoder elementOutput = (ElementEncoder) output;
        elementOutput.encodeStringElement(serialDesc, 0, self2.getName());
        elementOutput.endStructure(serialDesc);
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeModelName(encoder, (DeviceDescription.ModelName) value);
    }

    @Override // unnamed.TypeSerializer
    public DeviceDescription.ModelName deserialize(ValueDecoder decoder) {
        // Set to 1 once the name element is read.
        int bitField0 = 0;
        String name$field = null;
        TypeDescriptor serialDesc = getDescriptor();
        StructureDecoder input = decoder.beginStructure(serialDesc);
        boolean flag$0 = true;
        while (flag$0) {
            // Index -1 ends the loop, 0 reads the name, and any other index is handed to
            // FieldErrors.throwUnknownField.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    flag$0 = false;
                    break;
                case 0:
                    // Read as a plain string; this element has no nullable form.
                    name$field = input.decodeStringElement(serialDesc, 0);
                    bitField0 |= 1;
                    break;
                default:
                    FieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // An empty structure leaves bitField0 at 0, so the helper receives (0, 1, descriptor). A
        // repeated name still leaves the field at 1, and the last value read is kept.
        if (1 != bitField0) {
            MessageFormatter.throwMissingFieldException(bitField0, 1, serialDesc);
            throw null;
        }
        return new DeviceDescription.ModelName(name$field);
    }
}
