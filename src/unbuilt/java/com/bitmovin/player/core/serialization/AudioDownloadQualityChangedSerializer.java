/*
 * Converts SourceEvent.AudioDownloadQualityChanged to and from a structure of two AudioQuality
 * elements: sourceQuality at index 0 and targetQuality at index 1. One shared INSTANCE and one
 * static descriptor serve every call. Both encode and deserialize address elements through that
 * descriptor, so each index means the same thing in both directions. encode writes the old quality
 * and then the new one. deserialize accepts the two elements in whatever order the decoder reports
 * them, and builds the event only once both have arrived.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldExceptions;
import unnamed.n81;
import unnamed.p79;

public final class AudioDownloadQualityChangedSerializer implements KSerializer {
    public static final AudioDownloadQualityChangedSerializer INSTANCE;
    /**
     * Assigned once in the static block. Every element index used by encode and deserialize refers
     * to this descriptor.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AudioDownloadQualityChangedSerializer() {
    }

    /**
     * Loops until decodeElementIndex returns -1. Index 0 is stored in local1 and index 1 in
     * local0. These crossed names matter when reading the constructor call at the end.
     */
    @Override
    public SourceEvent.AudioDownloadQualityChanged deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor2 = getDescriptor();
        SerialDescriptor serialDescriptor = descriptor2;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        int index;
        Object local0 = null;
        // Bit 0 marks index 0 and bit 1 marks index 1. A repeated index sets the same bit again,
        // so nothing is counted twice and the last decoded value is the one kept.
        int seen0 = 0;
        Object local1 = null;
        boolean local2 = true;
        while (local2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            index = decodeElementIndex;
            if (decodeElementIndex != -1) {
                switch (index) {
                    case 0:
                        // AudioQuality goes through a ContextualSerializer, so the concrete
                        // serializer is looked up from the format's serializers module at run
                        // time. The value already held for this index is passed along with the
                        // call.
                        Object decodeSerializableElement = beginStructure.w(descriptor2, 0, new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), local1);
                        local1 = decodeSerializableElement;
                        seen0 |= 1;
                        break;
                    case 1:
                        Object decodeSerializableElement2 = beginStructure.w(descriptor2, 1, new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), local0);
                        local0 = decodeSerializableElement2;
                        seen0 |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 is passed to throwUnknown with its value,
                        // and no event is built.
                        UnknownFieldExceptions.throwUnknown(index);
                        return null;
                }
            } else {
                local2 = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // A value of 3 requires both bits. Example: input holding only sourceQuality leaves seen0
        // at 1, 3 & 1 is 1, and the missing-field branch runs instead of the constructor.
        index = 3 & seen0;
        Object obj = local0;
        if (3 != index) {
            p79.P(seen0, 3, descriptor2);
            throw null;
        }
        // local1 (sourceQuality, index 0) is the first argument and local0 (targetQuality, index
        // 1) is the second. This matches the getter order in encode.
        return new SourceEvent.AudioDownloadQualityChanged((AudioQuality) local1, (AudioQuality) obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The cast means a value of any other type fails with ClassCastException before anything is
     * written.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (SourceEvent.AudioDownloadQualityChanged) obj);
    }

    /**
     * getOldAudioQuality fills index 0 and getNewAudioQuality fills index 1, both inside a single
     * beginStructure/endStructure pair.
     */
    public void encode(Encoder encoder, SourceEvent.AudioDownloadQualityChanged audioDownloadQualityChanged) {
        SourceEvent.AudioDownloadQualityChanged audioDownloadQualityChanged2 = audioDownloadQualityChanged;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.p(descriptor2, 0, new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), audioDownloadQualityChanged2.getOldAudioQuality());
        beginStructure.p(descriptor2, 1, new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), audioDownloadQualityChanged2.getNewAudioQuality());
        beginStructure.endStructure(descriptor2);
    }

    static {
        AudioDownloadQualityChangedSerializer audioDownloadQualityChangedSerializer = new AudioDownloadQualityChangedSerializer();
        INSTANCE = audioDownloadQualityChangedSerializer;
        PluginGeneratedSerialDescriptor audioDownloadQualityChanged = n81.n("com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged", null, 2, "sourceQuality", false);
        // addElement appends targetQuality after sourceQuality, which is named in the call above,
        // so targetQuality becomes index 1. Swapping these two names would swap which getter feeds
        // which name.
        audioDownloadQualityChanged.addElement("targetQuality", false);
        descriptor = audioDownloadQualityChanged;
    }
}
