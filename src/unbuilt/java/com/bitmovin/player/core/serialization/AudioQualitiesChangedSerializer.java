/*
 * Converts SourceEvent.AudioQualitiesChanged to and from two lists of AudioQuality:
 * oldAudioQualities at index 0 and newAudioQualities at index 1. A single INSTANCE and a static
 * descriptor are shared by every call. encode and deserialize use the same element serializer, a
 * ContextualSerializer for AudioQuality wrapped by rs, so both directions agree on how each list
 * is shaped. deserialize builds the event only after both indices have been read.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;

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
import unnamed.rs;

public final class AudioQualitiesChangedSerializer implements KSerializer {
    public static final AudioQualitiesChangedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AudioQualitiesChangedSerializer() {
    }

    /**
     * Reads until decodeElementIndex returns -1. Index 0 lands in local1 and index 1 in local0,
     * and each sets its own bit in seen0.
     */
    @Override
    public SourceEvent.AudioQualitiesChanged deserialize(Decoder decoder) {
        int seen0;
        int index;
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor2 = getDescriptor();
        SerialDescriptor serialDescriptor = descriptor2;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        Object local0 = null;
        seen0 = 0;
        Object local1 = null;
        boolean local2 = true;
        while (local2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            index = decodeElementIndex;
            if (decodeElementIndex != -1) {
                switch (index) {
                    case 0:
                        // The element serializer is rebuilt on every call. The value already
                        // decoded for this index is passed along, and a repeated index is assigned
                        // over it, so the last list wins.
                        Object decodeNullableSerializableElement = beginStructure.q(descriptor2, 0, new rs(new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), 0), local1);
                        local1 = decodeNullableSerializableElement;
                        seen0 |= 1;
                        break;
                    case 1:
                        Object decodeNullableSerializableElement2 = beginStructure.q(descriptor2, 1, new rs(new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), 0), local0);
                        local0 = decodeNullableSerializableElement2;
                        seen0 |= 2;
                        break;
                    default:
                        // Indices other than 0 and 1 are passed to throwUnknown.
                        UnknownFieldExceptions.throwUnknown(index);
                        return null;
                }
            } else {
                local2 = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Both bits must be set. Example: with only newAudioQualities present, seen0 is 2, 3 & 2
        // is 2, and the missing-field branch runs.
        index = 3 & seen0;
        Object obj = local0;
        if (3 != index) {
            p79.P(seen0, 3, descriptor2);
            throw null;
        }
        // Old lists come from local1 and new lists from local0. A null value passes the List casts
        // unchanged, because casting null always succeeds in Java.
        return new SourceEvent.AudioQualitiesChanged((List) local1, (List) obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (SourceEvent.AudioQualitiesChanged) obj);
    }

    /**
     * Both lists are written with encodeNullableSerializableElement, so a null list from either
     * getter is handed to the format as null.
     */
    public void encode(Encoder encoder, SourceEvent.AudioQualitiesChanged audioQualitiesChanged) {
        SourceEvent.AudioQualitiesChanged audioQualitiesChanged2 = audioQualitiesChanged;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Elements are written through the composite encoder returned by the format in use.
        CompositeEncoder taggedEncoder = beginStructure;
        taggedEncoder.encodeNullableSerializableElement(descriptor2, 0, new rs(new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), 0), audioQualitiesChanged2.getOldAudioQualities());
        taggedEncoder.encodeNullableSerializableElement(descriptor2, 1, new rs(new ContextualSerializer(Reflection.factory.b(AudioQuality.class), null, new KSerializer[0]), 0), audioQualitiesChanged2.getNewAudioQualities());
        taggedEncoder.endStructure(descriptor2);
    }

    static {
        AudioQualitiesChangedSerializer audioQualitiesChangedSerializer = new AudioQualitiesChangedSerializer();
        INSTANCE = audioQualitiesChangedSerializer;
        PluginGeneratedSerialDescriptor audioQualitiesChanged = n81.n("com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged", null, 2, "oldAudioQualities", false);
        // Appending newAudioQualities second gives it index 1, which matches the getter order in
        // encode and the case labels in deserialize.
        audioQualitiesChanged.addElement("newAudioQualities", false);
        descriptor = audioQualitiesChanged;
    }
}
