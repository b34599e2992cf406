/*
 * Converts AdSystem values to and from a two-element structure, with name at index 0 and version
 * at index 1. Both directions share one INSTANCE and the static descriptor built below. serialize
 * casts its argument and forwards to writeAdSystem, which writes both elements in index order.
 * deserialize reads elements in whatever order the decoder reports them, and builds the AdSystem
 * only if both were seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.AdSystem;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;

public final class AdSystemSerializer implements KSerializer {

    public static final AdSystemSerializer INSTANCE = new AdSystemSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdSystemSerializer() {
    }

    static {
        // The element count 2 must match the elements added here. Neither element is flagged
        // optional, which is why deserialize demands both.
        PluginGeneratedSerialDescriptor serialDescriptorSpecialImpl = BundleUtil.createDescriptor("com.bitmovin.player.api.advertising.vast.AdSystem", null, 2, "name", false);
        serialDescriptorSpecialImpl.addElement("version", false);
        descriptor = serialDescriptorSpecialImpl;
    }

    @Override
    public AdSystem deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String name = null;
        boolean decoding = true;
        String version = null;
        // one bit per element that was decoded
        int seen = 0;
        // Loops until decodeElementIndex reports -1. An index other than 0 or 1 goes to
        // throwUnknownField, so extra fields in the input are rejected rather than skipped.
        while (decoding) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    FieldErrors.throwUnknownField(index);
                    return null;
                }
                // version may be null. The current value is passed in as the previous one, so a
                // repeated index 1 hands the earlier result back to the decoder.
                version = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, version);
                seen |= 2;
            } else {
                name = input.decodeStringElement(descriptor2, 0);
                seen |= 1;
            }
        }
        input.endStructure(descriptor2);
        // Both bits must be set. With only name present, seen is 1 and 1 & 3 gives 1, so the
        // missing-field error is raised even though version itself may legitimately be null.
        if (3 != (seen & 3)) {
            MessageFormatter.throwMissingFields(seen, 3, descriptor);
            throw null;
        }
        return new AdSystem(name, version);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        writeAdSystem(encoder, (AdSystem) obj);
    }

    public void writeAdSystem(Encoder encoder, AdSystem adSystem) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        ElementEncoder elementEncoder = (ElementEncoder) output;
        elementEncoder.encodeStringElement(descriptor2, 0, adSystem.getName());
        // version is written even when null, because the element is not optional and the reader
        // requires it.
        elementEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, adSystem.getVersion());
        elementEncoder.endStructure(descriptor2);
    }
}
