/*
 * Encodes and decodes the source event for an added subtitle track as a structure with one
 * element, named subtitle, that holds the track. Decoding loops over element indices until the
 * decoder reports -1 and records the track in bit 0 of a mask. It builds the event only if that
 * bit is set. Serializing writes the track at index 0 through a ContextualSerializer keyed on the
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

public final class SubtitleTrackAddedSerializer implements KSerializer {
    public static final SubtitleTrackAddedSerializer INSTANCE = new SubtitleTrackAddedSerializer();
    /**
     * One element, subtitle, at index 0. Both deserialize and serializeAdded hard-code that index,
     * so renaming or adding elements means changing both.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded", null, 1, "subtitle", false);

    private SubtitleTrackAddedSerializer() {
    }

    @Override
    public SourceEvent.SubtitleTrackAdded deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        SubtitleTrack subtitleTrack = null;
        // Only bit 0 is used. Reading index 0 twice overwrites the track and sets the same bit
        // again.
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Read through the non-nullable call, unlike SubtitleTrackChangedSerializer, which
                // reads its tracks as nullable. The track read so far is passed along with a new
                // ContextualSerializer.
                subtitleTrack = (SubtitleTrack) composite.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack);
                seenMask |= 1;
            } else {
                // Indices other than -1 and 0 are rejected through throwUnknownField. The return
                // only completes the branch.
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
            return new SourceEvent.SubtitleTrackAdded(subtitleTrack);
        }
        MessageFormatter.throwMissingFields(seenMask, 1, serialDescriptor);
        // Ending with a throw leaves the method no path that falls off its end without a value.
        throw null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeAdded(encoder, (SourceEvent.SubtitleTrackAdded) value);
    }

    public void serializeAdded(Encoder encoder, SourceEvent.SubtitleTrackAdded subtitleTrackAdded) {
        encoder.getClass();
        subtitleTrackAdded.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The composite is cast to AbstractEncoder just below to write the element. A composite
        // encoder of another type would make that cast throw ClassCastException after
        // beginStructure has already run.
        ContextualSerializer trackSerializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]);
        SubtitleTrack subtitleTrack = subtitleTrackAdded.getSubtitleTrack();
        ((AbstractEncoder) composite).encodeSerializableElement(serialDescriptor, 0, trackSerializer, subtitleTrack);
        composite.endStructure(serialDescriptor);
    }
}
