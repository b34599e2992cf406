/*
 * Converts SourceEvent.SubtitleRemoved to and from a structure with one element, "subtitle", which
 * holds the SubtitleTrack. Both directions handle the track through a ContextualSerializer for
 * SubtitleTrack. The singleton INSTANCE and the shared descriptor are the only state. deserialize
 * and encode each open and close exactly one structure on that descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoderImpl;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;

public final class SubtitleRemovedSerializer implements KSerializer {

    public static final SubtitleRemovedSerializer INSTANCE = new SubtitleRemovedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor =
            BundleUtil.createDescriptor(
                    "com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved",
                    null,
                    1,
                    "subtitle",
                    false);

    private SubtitleRemovedSerializer() {
    }

    @Override
    public SourceEvent.SubtitleRemoved deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean subtitleRemovedVal = true;
        // Bit 1 records that element 0 was read; it is checked after the structure ends.
        int seenMask = 0;
        SubtitleTrack track = null;
        while (subtitleRemovedVal) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // An index of -1 ends the loop. A repeated element 0 is decoded again, with the
            // earlier track passed in as the previous value.
            if (index != -1) {
                if (index == 0) {
                    track = (SubtitleTrack) compositeDecoder.decodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), track);
                    seenMask |= 1;
                } else {
                    // Any index other than 0 is reported through SerializationErrors.unknownField;
                    // null is returned only if that call returns.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            } else {
                subtitleRemovedVal = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Input without the subtitle element leaves seenMask at 0 and fails here instead of
        // building an event with no track.
        if (1 != seenMask) {
            MessageFormatter.throwMissingFieldException(seenMask, 1, descriptor);
            // If the call above returns, throw null raises a NullPointerException, so this path
            // never returns normally.
            throw null;
        } else {
            return new SourceEvent.SubtitleRemoved(track);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast makes any value other than a SubtitleRemoved fail with ClassCastException.
        encode(encoder, (SourceEvent.SubtitleRemoved) value);
    }

    public void encode(Encoder encoder, SourceEvent.SubtitleRemoved value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        ContextualSerializer trackSerializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]);
        SubtitleTrack subtitleTrack = value.getSubtitleTrack();
        CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl) compositeEncoder;
        // Element 0 is always written, so the output of encode passes the seenMask check in
        // deserialize.
        encoderImpl.encodeSerializableElement(descriptor, 0, trackSerializer, subtitleTrack);
        encoderImpl.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
