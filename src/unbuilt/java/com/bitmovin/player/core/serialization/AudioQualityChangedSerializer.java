/*
 * Converts SourceEvent.AudioQualityChanged to and from a structure with two elements:
 * sourceQuality at index 0 and targetQuality at index 1. Each element is an AudioQuality handled
 * through a ContextualSerializer keyed on the AudioQuality Kotlin class. encodeEvent writes the
 * old quality at index 0 and the new quality at index 1, and deserialize passes index 0 then index
 * 1 to the constructor. Meaning is carried by position on both sides. Encoding opens the
 * structure, writes both elements and finishes it; decoding reads indexes until -1, resets the
 * reader, then checks that both elements were seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.FieldValueReader;
import unnamed.FieldValueWriter;
import unnamed.MessageFormatter;
import unnamed.Reflection;
import unnamed.Serializer;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorImpl;

public final class AudioQualityChangedSerializer implements Serializer {

    public static final AudioQualityChangedSerializer INSTANCE = new AudioQualityChangedSerializer();

    private static final SerialDescriptorImpl descriptor;

    static {
        // The descriptor is built in two steps: the holder creates it with sourceQuality as
        // element 0, and targetQuality is added here as element 1. The order of these calls fixes
        // the indexes used in deserialize and encodeEvent.
        SerialDescriptorImpl u02Var = BundleUtilHolder.newDescriptor();
        u02Var.addElement("targetQuality", false);
        descriptor = u02Var;
    }

    private AudioQualityChangedSerializer() {
    }

    /** Creates the descriptor with its first element already added. */
    private static final class BundleUtilHolder {
        /**
         * The element count 2 covers sourceQuality, added by this call, and targetQuality, added
         * afterwards by the static initializer.
         */
        static SerialDescriptorImpl newDescriptor() {
            return unnamed.BundleUtil.newDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged", null, 2, "sourceQuality", false);
        }
    }

    @Override
    public SourceEvent.AudioQualityChanged deserialize(Decoder decoder) {
        ContextualSerializer serializer;
        ContextualSerializer serializer2;
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueReader beginStructure = decoder.beginStructure(descriptor2);
        // Bit mask of the elements seen: bit 1 stands for index 0 and bit 2 for index 1.
        int i = 0;
        boolean z = true;
        Object obj = null;
        Object obj2 = null;
        while (z) {
            // The returned value is used as the next element index, and -1 ends the loop. A
            // repeated index is read again with the earlier value passed in, and the mask does not
            // change.
            int decodeElementIndex = beginStructure.getSize(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                serializer2 = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioQuality.class), null, new Serializer[0]);
                obj = beginStructure.readGroup(descriptor2, 0, serializer2, obj);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                FieldErrors.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                serializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioQuality.class), null, new Serializer[0]);
                obj2 = beginStructure.readGroup(descriptor2, 1, serializer, obj2);
                i |= 2;
            }
        }
        beginStructure.reset(descriptor2);
        // Both bits must be set. If only targetQuality arrived, i is 2 and 2 & 3 is 2, not 3, so
        // throwMissingFields receives 2 and 3.
        if (3 != (i & 3)) {
            MessageFormatter.throwMissingFields(i, 3, descriptor2);
            throw null;
        }
        return new SourceEvent.AudioQualityChanged((AudioQuality) obj, (AudioQuality) obj2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeEvent(encoder, (SourceEvent.AudioQualityChanged) obj);
    }

    public void encodeEvent(Encoder encoder, SourceEvent.AudioQualityChanged audioQualityChanged) {
        ContextualSerializer serializer;
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueWriter c = encoder.beginStructure(descriptor2);
        serializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioQuality.class), null, new Serializer[0]);
        // Index 0 takes the old quality and index 1 the new one, matching the constructor argument
        // order used in deserialize.
        c.writeNullableElement(descriptor2, 0, serializer, audioQualityChanged.getOldAudioQuality());
        c.writeNullableElement(descriptor2, 1, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioQuality.class), null, new Serializer[0]), audioQualityChanged.getNewAudioQuality());
        c.finish(descriptor2);
    }
}
