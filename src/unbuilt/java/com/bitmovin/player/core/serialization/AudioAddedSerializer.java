/*
 * Encodes and decodes the source event for an added audio track as a two-element structure:
 * element 0 holds the track and element 1 holds the time as a double. The static descriptor fixes
 * the element names and order that both directions rely on. Decoding takes elements in whatever
 * order the decoder yields them and records each one in a bit mask. It builds the event only when
 * both elements were seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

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

public final class AudioAddedSerializer implements KSerializer {
    public static final AudioAddedSerializer INSTANCE = new AudioAddedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Registers the names track and time. The indices 0 and 1 used in deserialize and
        // serializeAdded follow this order, so adding or reordering elements means changing both
        // methods together.
        PluginGeneratedSerialDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioAdded", null, 2, "track", false);
        generated.addElement("time", false);
        descriptor = generated;
    }

    private AudioAddedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public SourceEvent.AudioAdded deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        double d = 0.0d;
        // Bit 0 marks the track and bit 1 marks the time. A repeated index overwrites its variable
        // and sets the same bit again.
        int seenMask = 0;
        AudioTrack audioTrack = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 from the decoder ends the structure. Any index other than -1, 0 or 1
            // goes to throwUnknownField.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A new ContextualSerializer keyed on the AudioTrack class is built for each read,
                // and the track read so far is passed along with it.
                audioTrack = (AudioTrack) composite.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioTrack);
                seenMask |= 1;
            } else if (index == 1) {
                d = composite.decodeDoubleElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // both required elements must have been read
        if (3 == (seenMask & 3)) {
            // Example: if only the time arrived, seenMask is 2, and 2 & 3 is 2, not 3. Control
            // therefore skips this return, and throwMissingFields receives 2 against the required
            // 3.
            return new SourceEvent.AudioAdded(audioTrack, d);
        }
        MessageFormatter.throwMissingFields(seenMask, 3, serialDescriptor);
        // Ending with a throw leaves the method no path that falls off its end without a value.
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeAdded(encoder, (SourceEvent.AudioAdded) value);
    }

    public void serializeAdded(Encoder encoder, SourceEvent.AudioAdded audioAdded) {
        encoder.getClass();
        audioAdded.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        ContextualSerializer trackSerializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]);
        AudioTrack audioTrack = audioAdded.getAudioTrack();
        // Assumes the composite encoder is an AbstractEncoder. Any other implementation makes this
        // cast throw ClassCastException before anything is written.
        AbstractEncoder elementEncoder = (AbstractEncoder) composite;
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, trackSerializer, audioTrack);
        elementEncoder.encodeDoubleElement(serialDescriptor, 1, audioAdded.getTime());
        composite.endStructure(serialDescriptor);
    }
}
