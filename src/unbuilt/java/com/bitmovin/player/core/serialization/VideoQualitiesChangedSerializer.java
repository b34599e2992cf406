/*
 * Converts SourceEvent.VideoQualitiesChanged to and from a structure with two required list
 * elements: index 0 holds the old VideoQuality list and index 1 the new one. serialize casts and
 * delegates to encodeVideoQualitiesChanged, and deserialize reads both lists back and rejects
 * input missing either of them. Each list goes through an ArrayListSerializer whose items use a
 * contextual VideoQuality serializer with no fallback, so the serializers module in use must
 * provide one. The static block names the elements "oldVideoQualities" and "newVideoQualities".
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import java.util.List;

import unnamed.ArrayListSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.IndexUtils;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.BundleUtil;

public final class VideoQualitiesChangedSerializer implements KSerializer {

    public static final VideoQualitiesChangedSerializer INSTANCE = new VideoQualitiesChangedSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private VideoQualitiesChangedSerializer(){}

    @Override
    public SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value){
        this.encodeVideoQualitiesChanged(encoder, (SourceEvent.VideoQualitiesChanged) value);
    }

    @Override
    public SourceEvent.VideoQualitiesChanged deserialize(Decoder decoder){
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 0 marks the old list as read and bit 1 the new one; both must be set before the
        // event is built.
        int readMask = 0;
        List oldQualities = null;
        List newQualities = null;

        while (reading){
            // The two lists may arrive in either order; -1 ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index){
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Decoded as a non-null element, unlike the nullable qualities in the
                    // quality-changed serializers; the list decoded so far is passed as the
                    // previous value.
                    oldQualities = (List) input.decodeSerializableElement(
                            descriptor,
                            0,
                            new ArrayListSerializer(new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), 0),
                            oldQualities);
                    readMask |= 1;
                    break;
                case 1:
                    // Same decoding for index 1, recorded in bit 1.
                    newQualities = (List) input.decodeSerializableElement(
                            descriptor,
                            1,
                            new ArrayListSerializer(new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), 0),
                            newQualities);
                    readMask |= 2;
                    break;
                default:
                    IndexUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        Object result;
        // Both elements are required.
        if (3 != (readMask & 3)){
            MessageFormatter.throwMissingFieldException(readMask, 3, descriptor);
            throw null;
        } else {
            result = new SourceEvent.VideoQualitiesChanged(oldQualities, newQualities);
        }

        return (SourceEvent.VideoQualitiesChanged) result;
    }

    public void encodeVideoQualitiesChanged(Encoder encoder, SourceEvent.VideoQualitiesChanged value){
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The encoder is cast to ElementEncoder so both lists, and the end of the structure, go
        // through the same object.
        ElementEncoder elementEncoder = (ElementEncoder) output;
        // The two lists are written unconditionally, so deserialize always sees both required
        // elements.
        elementEncoder.encodeSerializableElement(
                descriptor,
                0,
                new ArrayListSerializer(new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), 0),
                value.getOldVideoQualities());
        elementEncoder.encodeSerializableElement(
                descriptor,
                1,
                new ArrayListSerializer(new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), 0),
                value.getNewVideoQualities());
        elementEncoder.endStructure(descriptor);
    }

    static {
        // "oldVideoQualities" becomes index 0; both elements carry the false flag, matching the
        // required-element check in deserialize.
        PluginGeneratedSerialDescriptor created = BundleUtil.createDescriptor(
                "com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged",
                null,
                2,
                "oldVideoQualities",
                false);
        // Added second, so it is index 1, where the new list is encoded and decoded.
        created.addElement("newVideoQualities", false);
        descriptor = created;
    }
}
