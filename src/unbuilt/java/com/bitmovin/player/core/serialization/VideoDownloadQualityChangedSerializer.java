/*
 * Converts SourceEvent.VideoDownloadQualityChanged to and from a structure with two required
 * elements: index 0 holds the old VideoQuality and index 1 the new one. serialize casts and
 * delegates to encodeVideoDownloadQualityChanged, which always writes both elements, and
 * deserialize insists on reading both. Each quality goes through a contextual serializer with no
 * fallback, so the active serializers module has to supply one for VideoQuality. The descriptor
 * built in the static block names the elements "sourceQuality" and "targetQuality".
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.IndexUtils;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.BundleUtil;

public final class VideoDownloadQualityChangedSerializer implements KSerializer {

    public static final VideoDownloadQualityChangedSerializer INSTANCE = new VideoDownloadQualityChangedSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private VideoDownloadQualityChangedSerializer(){}

    @Override
    public SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value){
        this.encodeVideoDownloadQualityChanged(encoder, (SourceEvent.VideoDownloadQualityChanged) value);
    }

    @Override
    public SourceEvent.VideoDownloadQualityChanged deserialize(Decoder decoder){
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 0 marks element 0 as read and bit 1 marks element 1, so 3 means both have arrived.
        int readMask = 0;
        VideoQuality oldQuality = null;
        VideoQuality newQuality = null;

        while (reading){
            // Elements may come in either order; -1 ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index){
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Passing the value decoded so far lets a repeated element be read with the
                    // earlier value in hand.
                    oldQuality = (VideoQuality) input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
                            oldQuality);
                    readMask |= 1;
                    break;
                case 1:
                    // Same as element 0, except the result goes into the new quality and sets bit
                    // 1.
                    newQuality = (VideoQuality) input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
                            newQuality);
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
            // A null quality is still accepted here; only a missing element fails.
            result = new SourceEvent.VideoDownloadQualityChanged((VideoQuality) oldQuality, (VideoQuality) newQuality);
        }

        return (SourceEvent.VideoDownloadQualityChanged) result;
    }

    public void encodeVideoDownloadQualityChanged(Encoder encoder, SourceEvent.VideoDownloadQualityChanged value){
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both elements are written even when null; unlike the ad-break serializers, no default
        // check is made, so deserialize always finds the two elements it requires.
        output.encodeNullableSerializableElement(
                descriptor,
                0,
                new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
                value.getOldVideoQuality());
        output.encodeNullableSerializableElement(
                descriptor,
                1,
                new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
                value.getNewVideoQuality());
        output.endStructure(descriptor);
    }

    static {
        // Two elements with the false flag; the first, "sourceQuality", is passed here and the
        // second is added next, so index 0 is the old quality and index 1 the new.
        PluginGeneratedSerialDescriptor created = BundleUtil.createDescriptor(
                "com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged",
                null,
                2,
                "sourceQuality",
                false);
        // Added second, so it receives index 1, the index encode uses for the new quality.
        created.addElement("targetQuality", false);
        descriptor = created;
    }
}
