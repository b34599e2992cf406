/*
 * Converts SourceEvent.AudioQualityAdded to and from a structure with a single element,
 * audioQuality, at index 0. The shared INSTANCE and static descriptor keep the two directions in
 * step. encode writes the quality through a ContextualSerializer for AudioQuality. deserialize
 * reads the quality back the same way and refuses to build the event unless the element was
 * present.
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

public final class AudioQualityAddedSerializer implements KSerializer {
    public static final AudioQualityAddedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AudioQualityAddedSerializer() {
    }

    /**
     * Loops until decodeElementIndex returns -1. Only index 0 is known, and if it appears more
     * than once the last value read is kept.
     */
    @Override
    public SourceEvent.AudioQualityAdded deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor2 = getDescriptor();
        SerialDescriptor serialDescriptor = descriptor2;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        Object local0 = null;
        int seen0 = 0;
        boolean local1 = true;
        while (local1) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            int index = decodeElementIndex;
            if (decodeElementIndex != -1) {
                switch (index) {
                    case 0:
                        // The value already in local0 is passed with the call, and the result is
                        // assigned over it.
                        Object decodeNullableSerializableElement = beginStructure.q(descriptor2, 0, new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), local0);
                        local0 = decodeNullableSerializableElement;
                        seen0 |= 1;
                        break;
                    default:
                        // Any index other than 0 is handed to throwUnknown.
                        UnknownFieldExceptions.throwUnknown(index);
                        return null;
                }
            } else {
                local1 = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: an empty structure leaves seen0 at 0, 1 & 0 is 0, and the missing-field branch
        // runs. An element that was decoded still sets the bit even if its value is null.
        int seenMask = 1 & seen0;
        if (1 != seenMask) {
            p79.P(seen0, 1, descriptor2);
            throw null;
        }
        return new SourceEvent.AudioQualityAdded((AudioQuality) local0);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (SourceEvent.AudioQualityAdded) obj);
    }

    /**
     * The ContextualSerializer is built before the value is fetched. Because the write is
     * nullable, a null getAudioQuality is passed on to the format.
     */
    public void encode(Encoder encoder, SourceEvent.AudioQualityAdded audioQualityAdded) {
        SourceEvent.AudioQualityAdded audioQualityAdded2 = audioQualityAdded;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ContextualSerializer qualitySerializer = new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]);
        AudioQuality audioQuality = audioQualityAdded2.getAudioQuality();
        // Elements are written through the composite encoder returned by the format in use.
        CompositeEncoder taggedEncoder = beginStructure;
        taggedEncoder.encodeNullableSerializableElement(descriptor2, 0, qualitySerializer, audioQuality);
        taggedEncoder.endStructure(descriptor2);
    }

    static {
        AudioQualityAddedSerializer audioQualityAddedSerializer = new AudioQualityAddedSerializer();
        INSTANCE = audioQualityAddedSerializer;
        // audioQuality is the only element name, so formats see it for index 0.
        descriptor = n81.n("com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded", null, 1, "audioQuality", false);
    }
}
