/*
 * Converts Advertiser values to and from a two-element structure: "name" at index 0 and "id" at
 * index 1, both written and read as nullable strings through StringValueSerializer. The static
 * block builds the shared descriptor that both directions pass to every begin, element and end
 * call, so the element indexes here must match the order of createDescriptor and addElement.
 * Decoding accepts the elements in any order but requires both to appear, even when their value is
 * null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.Advertiser;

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
import unnamed.GeneratedDescriptor;

public final class AdvertiserSerializer implements TypeSerializer {
    public static final AdvertiserSerializer INSTANCE = new AdvertiserSerializer();
    /**
     * Assigned in the static block below rather than inline, because the second element is added
     * after the descriptor is created.
     */
    private static final TypeDescriptor DESCRIPTOR;

    public void writeAdvertiser(ValueEncoder encoder, Advertiser self2) {
        TypeDescriptor serialDesc = getDescriptor();
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // Index 0 is "name" and index 1 is "id", as declared in the static block; a null name or
        // id is still written through the nullable call rather than skipped.
        output.encodeNullableSerializableElement(serialDesc, 0, StringValueSerializer.INSTANCE, self2.getName());
        output.encodeNullableSerializableElement(serialDesc, 1, StringValueSerializer.INSTANCE, self2.getId());
        output.endStructure(serialDesc);
    }

    static {
        // The count 2 fixes the number of elements; the first name is given here and the second is
        // appended by addElement.
        GeneratedDescriptor serialDesc = ExceptionUtils.createDescriptor("com.bitmovin.player.api.advertising.vast.Advertiser", null, 2, "name", false);
        serialDesc.addElement("id", false);
        DESCRIPTOR = serialDesc;
    }

    private AdvertiserSerializer() {
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeAdvertiser(encoder, (Advertiser) value);
    }

    @Override // unnamed.TypeSerializer
    public Advertiser deserialize(ValueDecoder decoder) {
        // Bit 1 records that name was seen and bit 2 that id was seen.
        int bitField0 = 0;
        TypeDescriptor serialDesc = getDescriptor();
        StructureDecoder input = decoder.beginStructure(serialDesc);
        String name$field = null;
        String id$field = null;
        boolean flag$0 = true;
        while (flag$0) {
            // The loop takes whatever index the decoder reports next, so input may list id before
            // name; -1 ends it.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    flag$0 = false;
                    break;
                case 0:
                    // The value decoded so far is passed back in, and a repeated element is
                    // decoded again, with the later result kept.
                    name$field = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringValueSerializer.INSTANCE, name$field);
                    bitField0 |= 1;
                    break;
                case 1:
                    id$field = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringValueSerializer.INSTANCE, id$field);
                    bitField0 |= 2;
                    break;
                default:
                    FieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // Both bits must be set. For input holding only name, bitField0 is 1 and 1 & 3 = 1, so the
        // missing-field helper receives (1, 3, descriptor).
        if (3 != (bitField0 & 3)) {
            MessageFormatter.throwMissingFieldException(bitField0, 3, serialDesc);
            throw null;
        }
        // name and id may still be null here, since the check above requires each element to be
        // present, not to have a value.
        return new Advertiser(name$field, id$field);
    }
}
