/*
 * Converts SourceEvent.AudioQualityRemoved to and from a structure with one element, audioQuality
 * at index 0. That element is an AudioQuality handled through a ContextualSerializer keyed on the
 * AudioQuality Kotlin class. encodeEvent opens the structure on the shared descriptor, writes the
 * element and finishes it. deserialize reads indexes until -1, resets the reader and rejects input
 * that did not contain the element.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import unnamed.BaseFieldValueWriter;
import unnamed.BundleUtil;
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

public final class AudioQualityRemovedSerializer implements Serializer {

    public static final AudioQualityRemovedSerializer INSTANCE = new AudioQualityRemovedSerializer();

    private static final SerialDescriptorImpl descriptor;

    static {
        SerialDescriptorImpl n = BundleUtil.newDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved", null, 1, "audioQuality", false);
        descriptor = n;
    }

    private AudioQualityRemovedSerializer() {
    }

    @Override
    public SourceEvent.AudioQualityRemoved deserialize(Decoder decoder) {
        ContextualSerializer serializer;
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueReader beginStructure = decoder.beginStructure(descriptor2);
        Object obj = null;
        // Set to 1 once index 0 has been read; with a single element, one flag takes the place of
        // a bit mask.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.getSize(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                FieldErrors.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                serializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioQuality.class), null, new Serializer[0]);
                // The value read before is passed back in, so a repeated index 0 is read again
                // with it and i stays 1.
                obj = beginStructure.readMessage(descriptor2, 0, serializer, obj);
                i = 1;
            }
        }
        beginStructure.reset(descriptor2);
        // An empty structure leaves i at 0, so throwMissingFields receives 0 and the required
        // value 1.
        if (1 != i) {
            MessageFormatter.throwMissingFields(i, 1, descriptor2);
            throw null;
        }
        return new SourceEvent.AudioQualityRemoved((AudioQuality) obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeEvent(encoder, (SourceEvent.AudioQualityRemoved) obj);
    }

    public void encodeEvent(Encoder encoder, SourceEvent.AudioQualityRemoved audioQualityRemoved) {
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueWriter c = encoder.beginStructure(descriptor2);
        ContextualSerializer serializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(AudioQuality.class), null, new Serializer[0]);
        AudioQuality audioQuality = audioQualityRemoved.getAudioQuality();
        // encoder.beginStructure must return a BaseFieldValueWriter here, because the cast throws
        // ClassCastException for any other writer type.
        BaseFieldValueWriter writer = (BaseFieldValueWriter) c;
        writer.writeElement(descriptor2, 0, serializer, audioQuality);
        writer.finish(descriptor2);
    }
}
