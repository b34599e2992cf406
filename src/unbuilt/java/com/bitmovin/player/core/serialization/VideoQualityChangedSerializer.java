/*
 * Converts SourceEvent.VideoQualityChanged to and from an encoded form with two required
 * VideoQuality elements: sourceQuality at index 0 and targetQuality at index 1. The static block
 * creates the singleton and a descriptor with those names in order. deserialize reads both through
 * a ContextualSerializer for VideoQuality and rejects input that lacks either one. writeValue
 * takes the values from getOldVideoQuality and getNewVideoQuality and writes them at indices 0 and
 * 1 through a StreamingCompositeEncoder.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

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
import unnamed.StreamingCompositeEncoder;

public final class VideoQualityChangedSerializer implements KSerializer {
    public static final VideoQualityChangedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VideoQualityChangedSerializer instance = new VideoQualityChangedSerializer();
        INSTANCE = instance;
        // sourceQuality is named first and targetQuality second, so they take indices 0 and 1 in
        // both methods below.
        PluginGeneratedSerialDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged", null, 2, "sourceQuality", false);
        generated.k("targetQuality", false);
        descriptor = generated;
    }

    private VideoQualityChangedSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public SourceEvent.VideoQualityChanged deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        // Both qualities start as null and are passed back in as the earlier value on each read.
        // The mask check stops either null from reaching the constructor.
        VideoQuality sourceQuality = null;
        VideoQuality targetQuality = null;
        int reading = 1;
        int seenMask = 0;
        while(reading != 0) {
            int index = composite.i(desc);
            if(index != -1) {
                if(index == 0) {
                    // Both indices build the same ContextualSerializer for VideoQuality, with a
                    // null second argument and an empty KSerializer array, which matches
                    // writeValue.
                    sourceQuality = (VideoQuality)composite.q(desc, 0, new ContextualSerializer(Reflection.a.b(VideoQuality.class), null, new KSerializer[0]), sourceQuality);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    targetQuality = (VideoQuality)composite.q(desc, 1, new ContextualSerializer(Reflection.a.b(VideoQuality.class), null, new KSerializer[0]), targetQuality);
                    seenMask |= 2;
                }
                else {
                    // An index of 2 or more is not in the descriptor and ends decoding through
                    // throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
            else {
                reading = 0;
            }
        }

        composite.b(desc);
        // For example, if only sourceQuality arrived, seenMask is 1, and 1 & 3 = 1 is not 3, so
        // throwMissingField gets 1 and 3. Only a mask of 3 lets the event be built.
        if(3 != (seenMask & 3)) {
            MessageFormatter.throwMissingField(seenMask, 3, desc);
            throw null;
        }

        // The constructor takes sourceQuality first and targetQuality second, the same order the
        // values are written in writeValue.
        return new SourceEvent.VideoQualityChanged(sourceQuality, targetQuality);
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return VideoQualityChangedSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((SourceEvent.VideoQualityChanged)value));
    }

    public void writeValue(Encoder encoder, SourceEvent.VideoQualityChanged value) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.c(desc);
        // The cast assumes the encoder returns a StreamingCompositeEncoder; any other type causes
        // a ClassCastException.
        StreamingCompositeEncoder streaming = (StreamingCompositeEncoder)composite;
        // The accessor names differ from the element names: getOldVideoQuality goes under
        // sourceQuality at index 0, and getNewVideoQuality goes under targetQuality at index 1.
        // Swapping these lines would swap the two qualities after a round trip.
        streaming.z(desc, 0, new ContextualSerializer(Reflection.a.b(VideoQuality.class), null, new KSerializer[0]), value.getOldVideoQuality());
        streaming.z(desc, 1, new ContextualSerializer(Reflection.a.b(VideoQuality.class), null, new KSerializer[0]), value.getNewVideoQuality());
        composite.b(desc);
    }
}
