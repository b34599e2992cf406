/*
 * Converts PlayerEvent.AudioPlaybackQualityChanged to and from two AudioQuality elements named
 * sourceQuality (index 0) and targetQuality (index 1). A single INSTANCE and a static descriptor
 * are shared across all calls, which keeps the element indices in encode and deserialize aligned.
 * encode writes the old quality followed by the new one. deserialize reads the elements in decoder
 * order, tracks which ones it has seen, and constructs the event only when both are present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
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

public final class AudioPlaybackQualityChangedSerializer implements KSerializer {
    public static final AudioPlaybackQualityChangedSerializer INSTANCE;
    /**
     * Filled in by the static block and returned unchanged by getDescriptor.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AudioPlaybackQualityChangedSerializer() {
    }

    /**
     * Reads elements until decodeElementIndex yields -1. Element 0 goes into local1 and element 1
     * into local0, which is the reverse of what the names suggest.
     */
    @Override
    public PlayerEvent.AudioPlaybackQualityChanged deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor2 = getDescriptor();
        SerialDescriptor serialDescriptor = descriptor2;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        int index;
        Object local0 = null;
        // Each decoded index ORs in its own bit: 1 for index 0 and 2 for index 1. Repeats leave
        // the mask unchanged, and the later value overwrites the earlier one.
        int seen0 = 0;
        Object local1 = null;
        boolean local2 = true;
        while (local2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            index = decodeElementIndex;
            if (decodeElementIndex != -1) {
                switch (index) {
                    case 0:
                        // A ContextualSerializer resolves the AudioQuality serializer from the
                        // format's serializers module when it runs. The previously held value for
                        // this index is handed in as well.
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
                        // Indices outside 0 and 1 go to throwUnknown, and no event is built.
                        UnknownFieldExceptions.throwUnknown(index);
                        return null;
                }
            } else {
                local2 = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: only targetQuality present gives seen0 = 2, 3 & 2 = 2, and since that is not 3
        // the missing-field branch runs.
        index = 3 & seen0;
        Object obj = local0;
        if (3 != index) {
            p79.P(seen0, 3, descriptor2);
            throw null;
        }
        // local1 holds sourceQuality and becomes the old quality, and local0 holds targetQuality
        // and becomes the new one, mirroring encode.
        return new PlayerEvent.AudioPlaybackQualityChanged((AudioQuality) local1, (AudioQuality) obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (PlayerEvent.AudioPlaybackQualityChanged) obj);
    }

    /**
     * Writes getOldAudioQuality at index 0 and getNewAudioQuality at index 1. endStructure comes
     * after both writes so the structure is closed last.
     */
    public void encode(Encoder encoder, PlayerEvent.AudioPlaybackQualityChanged audioPlaybackQualityChanged) {
        PlayerEvent.AudioPlaybackQualityChanged audioPlaybackQualityChanged2 = audioPlaybackQualityChanged;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.p(descriptor2, 0, new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), audioPlaybackQualityChanged2.getOldAudioQuality());
        beginStructure.p(descriptor2, 1, new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), audioPlaybackQualityChanged2.getNewAudioQuality());
        beginStructure.endStructure(descriptor2);
    }

    static {
        AudioPlaybackQualityChangedSerializer audioPlaybackQualityChangedSerializer = new AudioPlaybackQualityChangedSerializer();
        INSTANCE = audioPlaybackQualityChangedSerializer;
        PluginGeneratedSerialDescriptor audioPlaybackQualityChanged = n81.n("com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged", null, 2, "sourceQuality", false);
        // Adding targetQuality after sourceQuality fixes it at index 1. The getter order in encode
        // and the case labels in deserialize rely on this order.
        audioPlaybackQualityChanged.addElement("targetQuality", false);
        descriptor = audioPlaybackQualityChanged;
    }
}
