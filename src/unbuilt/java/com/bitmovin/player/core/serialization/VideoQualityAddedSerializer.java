/*
 * Converts SourceEvent.VideoQualityAdded to and from an encoded form with one required element,
 * videoQuality, at index 0. The static block creates the singleton and a descriptor with the type
 * name and that single name. deserialize reads the quality through a ContextualSerializer for
 * VideoQuality, checks that it arrived, and wraps it in a new event. writeValue writes it back
 * through a StreamingCompositeEncoder with the same serializer construction.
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

public final class VideoQualityAddedSerializer implements KSerializer {
    public static final VideoQualityAddedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VideoQualityAddedSerializer instance = new VideoQualityAddedSerializer();
        INSTANCE = instance;
        // Count 1 with the name videoQuality matches index 0, the only index either method accepts
        // or writes.
        descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded", null, 1, "videoQuality", false);
    }

    private VideoQualityAddedSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public SourceEvent.VideoQualityAdded deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        // videoQuality starts as null and is passed back in as the earlier value if index 0
        // repeats. The mask check rejects input where it never arrives.
        VideoQuality videoQuality = null;
        int reading = 1;
        int seenMask = 0;
        while(reading != 0) {
            int index = composite.i(desc);
            if(index != -1) {
                if(index == 0) {
                    // The ContextualSerializer is built for VideoQuality with a null second
                    // argument and an empty KSerializer array. writeValue builds an identical one.
                    videoQuality = (VideoQuality)composite.q(desc, 0, new ContextualSerializer(Reflection.a.b(VideoQuality.class), null, new KSerializer[0]), videoQuality);
                    seenMask |= 1;
                }
                else {
                    // Any index other than 0 or -1 goes to throwUnknownIndex instead of being
                    // skipped.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
            else {
                reading = 0;
            }
        }

        composite.b(desc);
        // If index 0 never arrives, seenMask is 0, and 0 & 1 = 0 is not 1, so throwMissingField
        // gets mask 0 and required mask 1.
        if(1 != (seenMask & 1)) {
            MessageFormatter.throwMissingField(seenMask, 1, desc);
            throw null;
        }

        return new SourceEvent.VideoQualityAdded(videoQuality);
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return VideoQualityAddedSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((SourceEvent.VideoQualityAdded)value));
    }

    public void writeValue(Encoder encoder, SourceEvent.VideoQualityAdded value) {
        SerialDescriptor desc = this.getDescriptor();
        // The next line casts this composite to StreamingCompositeEncoder, so any other encoder
        // type causes a ClassCastException. That line writes videoQuality at index 0 with the same
        // contextual construction used when reading.
        CompositeEncoder composite = encoder.c(desc);
        ((StreamingCompositeEncoder)composite).z(desc, 0, new ContextualSerializer(Reflection.a.b(VideoQuality.class), null, new KSerializer[0]), value.getVideoQuality());
        composite.b(desc);
    }
}
