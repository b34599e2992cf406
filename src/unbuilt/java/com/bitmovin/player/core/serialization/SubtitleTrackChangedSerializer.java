/*
 * Encodes and decodes the source event for a switch between subtitle tracks as a two-element
 * structure. Element 0 is the old track, named sourceSubtitle, and element 1 is the new track,
 * named targetSubtitle. Both elements go through the nullable read and write calls, so either side
 * may be null. Decoding accepts elements in any order, marks each in a bit mask, and builds the
 * event only once both were seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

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

public final class SubtitleTrackChangedSerializer implements KSerializer {
    public static final SubtitleTrackChangedSerializer INSTANCE = new SubtitleTrackChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Registers sourceSubtitle and targetSubtitle. Their order defines indices 0 and 1, which
        // deserialize and serializeChanged both hard-code.
        PluginGeneratedSerialDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged", null, 2, "sourceSubtitle", false);
        generated.addElement("targetSubtitle", false);
        descriptor = generated;
    }

    private SubtitleTrackChangedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public SourceEvent.SubtitleTrackChanged deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 marks the old track and bit 1 the new track. Repeated indices overwrite the
        // variable and set the same bit again.
        int seenMask = 0;
        SubtitleTrack subtitleTrack = null;
        // subtitleTrack holds the old track and subtitleTrack2 the new one, matching the
        // SubtitleTrackChanged constructor's argument order below.
        SubtitleTrack subtitleTrack2 = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A null decoded here still counts as present, because the mask bit is set
                // regardless of the value.
                subtitleTrack = (SubtitleTrack) composite.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack);
                seenMask |= 1;
            } else if (index == 1) {
                subtitleTrack2 = (SubtitleTrack) composite.decodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack2);
                seenMask |= 2;
            } else {
                // Indices outside -1, 0 and 1 are rejected. The return only gives the branch a
                // value.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // both required elements must have been read
        if (3 == (seenMask & 3)) {
            // Example: input with only sourceSubtitle gives seenMask 1, and 1 & 3 is 1, not 3.
            // This return is skipped and throwMissingFields gets 1 against the required 3.
            return new SourceEvent.SubtitleTrackChanged(subtitleTrack, subtitleTrack2);
        }
        MessageFormatter.throwMissingFields(seenMask, 3, serialDescriptor);
        // Ending with a throw leaves the method no path that falls off its end without a value.
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeChanged(encoder, (SourceEvent.SubtitleTrackChanged) value);
    }

    public void serializeChanged(Encoder encoder, SourceEvent.SubtitleTrackChanged subtitleTrackChanged) {
        encoder.getClass();
        subtitleTrackChanged.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The old track is written at index 0 and the new track at index 1, each with its own
        // fresh ContextualSerializer. This mirrors the order deserialize reads them into the
        // constructor.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrackChanged.getOldSubtitleTrack());
        composite.encodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrackChanged.getNewSubtitleTrack());
        composite.endStructure(serialDescriptor);
    }
}
