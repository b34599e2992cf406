/*
 * Converts SourceEvent.SubtitleAdded to and from a one-element structure whose "subtitle" element
 * holds the event's SubtitleTrack. The track is encoded and decoded through a
 * ContextualTypeSerializer built over the SubtitleTrack class, so the track's own format is left
 * to that serializer. Decoding requires the element to be present and builds the event from the
 * single decoded track.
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
import unnamed.ElementEncoder;

public final class SubtitleAddedSerializer implements TypeSerializer {
    public static final SubtitleAddedSerializer INSTANCE = new SubtitleAddedSerializer();
    /**
     * Index 0, with serial name "subtitle", maps to getSubtitleTrack on write and to the
     * constructor argument on read.
     */
    private static final TypeDescriptor DESCRIPTOR = ExceptionUtils.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleAdded", null, 1, "subtitle", false);

    public void writeSubtitleAdded(ValueEncoder encoder, SourceEvent.SubtitleAdded self2) {
        TypeDescriptor serialDesc = getDescriptor();
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // A fresh contextual serializer is created on each write, with the SubtitleTrack Kotlin
        // class, a null second argument and an empty type-argument array; the decoder builds one
        // of the same form.
        ContextualTypeSerializer typeSerial0 = new ContextualTypeSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new TypeSerializer[0]);
        ElementEncoder elementOutput = (ElementEncoder) output;
        // Written with the non-nullable element call, so the track is encoded as a value with no
        // null marker.
        elementOutput.encodeSerializableElement(serialDesc, 0, typeSerial0, self2.getSubtitleTrack());
        elementOutput.endStructure(serialDesc);
    }

    private SubtitleAddedSerializer() {
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeSubtitleAdded(encoder, (SourceEvent.SubtitleAdded) value);
    }

    @Override // unnamed.TypeSerializer
    public SourceEvent.SubtitleAdded deserialize(ValueDecoder decoder) {
        // Only bit 1 is used, and it is set when the subtitle element is read.
        int bitField0 = 0;
        SubtitleTrack subtitleTrack$field = null;
        TypeDescriptor serialDesc = getDescriptor();
        StructureDecoder input = decoder.beginStructure(serialDesc);
        boolean flag$0 = true;
        while (flag$0) {
            // -1 ends the loop, index 0 decodes the track, and any other index goes to
            // FieldErrors.throwUnknownField.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    flag$0 = false;
                    break;
                case 0:
                    // The track decoded so far, null on first sight, is passed in alongside the
                    // new contextual serializer.
                    subtitleTrack$field = (SubtitleTrack) input.decodeSerializableElement(serialDesc, 0, new ContextualTypeSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new TypeSerializer[0]), subtitleTrack$field);
                    bitField0 |= 1;
                    break;
                default:
                    FieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // A structure with no subtitle element leaves bitField0 at 0. That fails this check and
        // calls the missing-field helper with (0, 1, descriptor).
        if (1 != bitField0) {
            MessageFormatter.throwMissingFieldException(bitField0, 1, serialDesc);
            throw null;
        }
        return new SourceEvent.SubtitleAdded(subtitleTrack$field);
    }
}
