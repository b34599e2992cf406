/*
 * Encodes and decodes the source event for a switch between audio tracks as a two-element
 * structure. Element 0 is the old track, named sourceAudio, and element 1 is the new track, named
 * targetAudio. Both elements are written and read through the nullable calls, so either track may
 * be null. Decoding accepts the elements in any order and builds the event only after both indices
 * were seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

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

public final class AudioChangedSerializer implements KSerializer {
    public static final AudioChangedSerializer INSTANCE = new AudioChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Index 0 maps to getOldAudioTrack and index 1 to getNewAudioTrack in serializeChanged.
        // deserialize passes them back in that same order to the constructor.
        PluginGeneratedSerialDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioChanged", null, 2, "sourceAudio", false);
        generated.addElement("targetAudio", false);
        descriptor = generated;
    }

    private AudioChangedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public SourceEvent.AudioChanged deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        AudioTrack audioTrack = null;
        // audioTrack holds the old track and audioTrack2 the new one, matching the order of the
        // AudioChanged constructor arguments below.
        AudioTrack audioTrack2 = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Nullable decode: a null here is a valid value and still sets bit 0. Presence is
                // therefore tracked by the mask, not by a non-null check on the variable.
                audioTrack = (AudioTrack) composite.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioTrack);
                seenMask |= 1;
            } else if (index == 1) {
                audioTrack2 = (AudioTrack) composite.decodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioTrack2);
                seenMask |= 2;
            } else {
                // Any index outside -1, 0 and 1 is rejected here. The return after it only gives
                // that branch a value.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // both required elements must have been read
        if (3 == (seenMask & 3)) {
            // Example: input carrying only targetAudio leaves seenMask at 2, and 2 & 3 is 2, not
            // 3. throwMissingFields then runs instead of this constructor, even though a null old
            // track would itself be acceptable.
            return new SourceEvent.AudioChanged(audioTrack, audioTrack2);
        }
        MessageFormatter.throwMissingFields(seenMask, 3, serialDescriptor);
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeChanged(encoder, (SourceEvent.AudioChanged) value);
    }

    public void serializeChanged(Encoder encoder, SourceEvent.AudioChanged audioChanged) {
        encoder.getClass();
        audioChanged.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A fresh ContextualSerializer for AudioTrack is built for each element. The old track
        // goes to index 0 and the new track to index 1, mirroring the order deserialize expects.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioChanged.getOldAudioTrack());
        composite.encodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioChanged.getNewAudioTrack());
        composite.endStructure(serialDescriptor);
    }
}
