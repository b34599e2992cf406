/*
 * Converts MediaTrackRole to and from three elements: a required schemeIdUri string at index 0,
 * and optional, nullable value and id strings at indexes 1 and 2. Writing omits value and id when
 * they are null, unless the encoder asks for defaults. Reading sets any absent optional element
 * back to null, so an omitted element and an explicit null decode alike. After the element loop,
 * only schemeIdUri is checked for presence.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.MediaTrackRole;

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

public final class MediaTrackRoleSerializer implements KSerializer {

    public static final MediaTrackRoleSerializer INSTANCE = new MediaTrackRoleSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private MediaTrackRoleSerializer() {
    }

    static {
        // Only schemeIdUri is non-optional. value and id carry the optional flag that the writer's
        // null-skipping relies on.
        PluginGeneratedSerialDescriptor serialDescriptorSpecialImpl = BundleUtil.createDescriptor("com.bitmovin.player.api.media.MediaTrackRole", null, 3, "schemeIdUri", false);
        serialDescriptorSpecialImpl.addElement("value", true);
        serialDescriptorSpecialImpl.addElement("id", true);
        descriptor = serialDescriptorSpecialImpl;
    }

    @Override
    public MediaTrackRole deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String schemeIdUri = null;
        String value = null;
        String id = null;
        boolean decoding = true;
        // one bit per element that was decoded
        int seen = 0;
        // Element indexes may arrive in any order. -1 ends the loop, and anything above 2 is an
        // unknown-field error.
        while (decoding) {
            int index = input.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            id = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, id);
                            seen |= 4;
                        } else {
                            FieldErrors.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        value = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value);
                        seen |= 2;
                    }
                } else {
                    schemeIdUri = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        input.endStructure(descriptor2);
        // Only bit 1 is checked. Input with just value and id gives seen 6, and 6 & 1 is 0, so the
        // missing-fields error is raised. Input with just schemeIdUri gives seen 1 and decodes
        // with value and id null.
        if (1 != (seen & 1)) {
            MessageFormatter.throwMissingFields(seen, 1, descriptor);
            throw null;
        } else if ((seen & 2) == 0) {
            value = null;
        }
        if ((seen & 4) == 0) {
            id = null;
        }
        return new MediaTrackRole(schemeIdUri, value, id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        writeMediaTrackRole(encoder, (MediaTrackRole) obj);
    }

    public void writeMediaTrackRole(Encoder encoder, MediaTrackRole mediaTrackRole) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        ElementEncoder elementEncoder = (ElementEncoder) output;
        // schemeIdUri is written unconditionally because the reader requires it.
        elementEncoder.encodeStringElement(descriptor2, 0, mediaTrackRole.getSchemeIdUri());
        // A null value or id is left out of the output by default. When defaults are forced, the
        // null is written through the nullable string serializer instead.
        if (elementEncoder.shouldEncodeElementDefault(descriptor2) || mediaTrackRole.getValue() != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, mediaTrackRole.getValue());
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor2) || mediaTrackRole.getId() != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, mediaTrackRole.getId());
        }
        elementEncoder.endStructure(descriptor2);
    }
}
