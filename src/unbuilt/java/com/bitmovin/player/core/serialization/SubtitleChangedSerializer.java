/*
 * Converts SourceEvent.SubtitleChanged to and from a two-element structure: "sourceSubtitle" at
 * index 0 holds the old track and "targetSubtitle" at index 1 holds the new track. Both are
 * written and read as nullable elements through ContextualTypeSerializer instances over the
 * SubtitleTrack class, so a change from or to no subtitle is written as an explicit null. The
 * static block builds the descriptor shared by both directions. Decoding requires both elements to
 * be present, even when null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import unnamed.ValueEncoder;
import unnamed.Reflection;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.ExceptionUtils;
import unnamed.ContextualTypeSerializer;
import unnamed.MessageFormatter;
import unnamed.TypeDescriptor;
import unnamed.FieldErrors;
import unnamed.GeneratedDescriptor;

public final class SubtitleChangedSerializer implements TypeSerializer {
    public static final SubtitleChangedSerializer INSTANCE = new SubtitleChangedSerializer();
    /**
     * Assigned once in the static block, after the second element is appended.
     */
    private static final TypeDescriptor DESCRIPTOR;

    public void writeSubtitleChanged(ValueEncoder encoder, SourceEvent.SubtitleChanged self2) {
        TypeDescriptor serialDesc = getDescriptor();
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // Each element gets its own new contextual serializer of the same form; no instance is
        // shared between the two calls or with the decoder.
        ContextualTypeSerializer typeSerial0 = new ContextualTypeSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new TypeSerializer[0]);
        // The serial name "sourceSubtitle" carries getOldSubtitleTrack; changing that name in the
        // descriptor changes the encoded form that a reader must expect.
        output.encodeNullableSerializableElement(serialDesc, 0, typeSerial0, self2.getOldSubtitleTrack());
        ContextualTypeSerializer typeSerial02 = new ContextualTypeSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new TypeSerializer[0]);
        // The serial name "targetSubtitle" carries getNewSubtitleTrack.
        output.encodeNullableSerializableElement(serialDesc, 1, typeSerial02, self2.getNewSubtitleTrack());
        output.endStructure(serialDesc);
    }

    static {
        // The count is 2, with "sourceSubtitle" first; addElement below adds "targetSubtitle" as
        // index 1.
        GeneratedDescriptor serialDesc = ExceptionUtils.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged", null, 2, "sourceSubtitle", false);
        serialDesc.addElement("targetSubtitle", false);
        DESCRIPTOR = serialDesc;
    }

    private SubtitleChangedSerializer() {
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeSubtitleChanged(encoder, (SourceEvent.SubtitleChanged) value);
    }

    @Override // unnamed.TypeSerializer
    public SourceEvent.SubtitleChanged deserialize(ValueDecoder decoder) {
        // Bit 1 marks the old track as seen and bit 2 the new track.
        int bitField0 = 0;
        SubtitleTrack oldSubtitleTrack$field = null;
        SubtitleTrack newSubtitleTrack$field = null;
        TypeDescriptor serialDesc = getDescriptor();
        StructureDecoder input = decoder.beginStructure(serialDesc);
        boolean flag$0 = true;
        while (flag$0) {
            // Elements may arrive in either order; -1 ends the loop and any other unlisted index
            // goes to FieldErrors.throwUnknownField.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    flag$0 = false;
                    break;
                case 0:
                    // The nullable decode call lets a null old track be read while still setting
                    // bit 1.
                    oldSubtitleTrack$field = (SubtitleTrack) input.decodeNullableSerializableElement(serialDesc, 0, new ContextualTypeSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new TypeSerializer[0]), oldSubtitleTrack$field);
                    bitField0 |= 1;
                    break;
                case 1:
                    newSubtitleTrack$field = (SubtitleTrack) input.decodeNullableSerializableElement(serialDesc, 1, new ContextualTypeSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new TypeSerializer[0]), newSubtitleTrack$field);
                    bitField0 |= 2;
                    break;
                default:
                    FieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // For example, input with only targetSubtitle gives bitField0 = 2; 2 & 3 = 2 fails, so the
        // helper receives (2, 3, descriptor). Input with both elements present as null passes with
        // bitField0 = 3.
        if (3 != (bitField0 & 3)) {
            MessageFormatter.throwMissingFieldException(bitField0, 3, serialDesc);
            throw null;
        }
        // Either argument may be null here, matching the nullable form used on write.
        return new SourceEvent.SubtitleChanged(oldSubtitleTrack$field, newSubtitleTrack$field);
    }
}
