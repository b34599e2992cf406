/*
 * Converts SourceEvent.VideoQualityRemoved to and from an encoded form with one required element,
 * videoQuality, at index 0. The static block creates the singleton and a descriptor holding the
 * type name and that single element name. deserialize reads the quality through a
 * ContextualSerializer for VideoQuality, confirms that it arrived, and builds a new event.
 * writeValue writes the same element through a StreamingCompositeEncoder using an identical
 * serializer construction.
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

public final class VideoQualityRemovedSerializer implements KSerializer {
    public static final VideoQualityRemovedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VideoQualityRemovedSerializer instance = new VideoQualityRemovedSerializer();
        INSTANCE = instance;
        // The count 1 and the name videoQuality correspond to index 0, the only index that
        // deserialize accepts and writeValue writes.
        descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved", null, 1, "videoQuality", false);
    }

    private VideoQualityRemovedSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public SourceEvent.VideoQualityRemoved deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        // videoQuality starts as null and is passed back in as the earlier value if index 0
        // repeats. The check after the loop rejects input where it never appears.
        VideoQuality videoQuality = null;
        int reading = 1;
        int seenMask = 0;
        while(reading != 0) {
            int index = composite.i(desc);
            if(index != -1) {
                if(index == 0) {
                    // The ContextualSerializer is built for VideoQuality with a null second
                    // argument and an empty KSerializer array, the same as in writeValue, so the
                    // encoded form reads back.
                    videoQuality = (VideoQuality)composite.q(desc, 0, new ContextualSerializer(Reflection.a.b(VideoQuality.class), null, new KSerializer[0]), videoQuality);
                    seenMask |= 1;
                }
                else {
                    // Indices other than 0 and -1 are not in the descriptor and go to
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
        // If no index 0 was read, seenMask is 0, and 0 & 1 = 0 is not 1, so throwMissingField is
        // called with mask 0 and required mask 1.
        if(1 != (seenMask & 1)) {
            MessageFormatter.throwMissingField(seenMask, 1, desc);
            throw null;
        }

        return new SourceEvent.VideoQualityRemoved(videoQuality);
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return VideoQualityRemovedSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((SourceEvent.VideoQualityRemoved)value));
    }

    public void writeValue(Encoder encoder, SourceEvent.VideoQualityRemoved value) {
        SerialDescriptor desc = this.getDescriptor();
        // The next line casts this composite to StreamingCompositeEncoder, so a different encoder
        // type causes a ClassCastException. That line then writes videoQuality at index 0 with the
        // contextual construction that deserialize uses.
        CompositeEncoder composite = encoder.c(desc);
        ((StreamingCompositeEncoder)composite).z(desc, 0, new ContextualSerializer(Reflection.a.b(VideoQuality.class), null, new KSerializer[0]), value.getVideoQuality());
        composite.b(desc);
    }
}
