/*
 * Encodes and decodes the source event for a removed subtitle track as a structure with one
 * element, named subtitle, that holds the track. Decoding collects element indices until -1,
 * stores the track and sets bit 0 of a mask. It then builds the event only if that bit is set.
 * Serializing writes the track at index 0 through a ContextualSerializer keyed on the
 * SubtitleTrack class.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import unnamed.AbstractEncoder;
import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;

public final class SubtitleTrackRemovedSerializer implements KSerializer {
    public static final SubtitleTrackRemovedSerializer INSTANCE = new SubtitleTrackRemovedSerializer();
    /**
     * One element, subtitle, at index 0. deserialize and serializeRemoved both rely on that single
     * index.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved", null, 1, "subtitle", false);

    private SubtitleTrackRemovedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public SourceEvent.SubtitleTrackRemoved deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        SubtitleTrack subtitleTrack = null;
        // Only bit 0 is used. A second index 0 overwrites the track and sets the same bit again.
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Read through the non-nullable call, with a new ContextualSerializer and the
                // track read so far passed along.
                subtitleTrack = (SubtitleTrack) composite.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack);
                seenMask |= 1;
            } else {
                // Indices other than -1 and 0 go to throwUnknownField. The return only completes
                // the branch.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // the required element must have been read
        if (1 == (seenMask & 1)) {
            // Example: an empty structure yields -1 at once, so seenMask stays 0, and 0 & 1 is 0.
            // This return is skipped and throwMissingFields reports the missing subtitle against
            // the required mask of 1.
            return new SourceEvent.SubtitleTrackRemoved(subtitleTrack);
        }
        MessageFormatter.throwMissingFields(seenMask, 1, serialDescriptor);
        // Ending with a throw leaves the method no path that falls off its end without a value.
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeRemoved(encoder, (SourceEvent.SubtitleTrackRemoved) value);
    }

    public void serializeRemoved(Encoder encoder, SourceEvent.SubtitleTrackRemoved subtitleTrackRemoved) {
        encoder.getClass();
        subtitleTrackRemoved.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The composite is cast to AbstractEncoder just below to write the element. Another
        // composite type would make that cast throw ClassCastException after beginStructure has
        // already run.
        ContextualSerializer trackSerializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]);
        SubtitleTrack subtitleTrack = subtitleTrackRemoved.getSubtitleTrack();
        ((AbstractEncoder) composite).encodeSerializableElement(serialDescriptor, 0, trackSerializer, subtitleTrack);
        composite.endStructure(serialDescriptor);
    }
}
