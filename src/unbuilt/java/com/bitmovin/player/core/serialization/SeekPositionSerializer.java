/*
 * Converts SeekPosition to and from an encoded form with two required elements: source, a Source
 * at index 0, and time, a double at index 1. The static block builds the singleton and a
 * descriptor that lists source and then time. deserialize collects the elements in any order,
 * records each one in a bit mask, and rejects input that is missing either element. writeValue
 * writes source and then time through a StreamingCompositeEncoder, and it builds the same
 * contextual serializer for Source that deserialize uses.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PolymorphicSerializer;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.StreamingCompositeEncoder;
import unnamed.BundleUtil;

public final class SeekPositionSerializer implements KSerializer {
    public static final SeekPositionSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SeekPositionSerializer instance = new SeekPositionSerializer();
        INSTANCE = instance;
        // The names source and time sit at indices 0 and 1, and those are the numbers both methods
        // below use.
        PluginGeneratedSerialDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.data.SeekPosition", null, 2, "source", false);
        generated.k("time", false);
        descriptor = generated;
    }

    private SeekPositionSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public SeekPosition deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        Source source = null;
        // The default 0.0 is never returned unread, because the mask check below requires bit 1,
        // which is set only when time is read.
        double time = 0.0;
        int reading = 1;
        int seenMask = 0;
        while(reading != 0) {
            int index = composite.i(desc);
            if(index != -1) {
                if(index == 0) {
                    // Source is decoded through a ContextualSerializer built for Source, with a
                    // PolymorphicSerializer over Source as its second argument and an empty
                    // KSerializer array. writeValue builds the same construction, and the two must
                    // match for written data to read back.
                    source = (Source)composite.q(desc, 0, new ContextualSerializer(Reflection.a.b(Source.class), new PolymorphicSerializer(Reflection.a.b(Source.class), new Annotation[0]), new KSerializer[0]), source);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    time = composite.z(desc, 1);
                    seenMask |= 2;
                }
                else {
                    // Any index outside 0 and 1 ends decoding through throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
            else {
                reading = 0;
            }
        }

        composite.b(desc);
        // For example, if only source arrived, seenMask is 1, and 1 & 3 = 1 is not 3, so
        // throwMissingField gets 1 and 3. Only a mask of 3 reaches the constructor.
        if(3 != (seenMask & 3)) {
            MessageFormatter.throwMissingField(seenMask, 3, desc);
            throw null;
        }

        return new SeekPosition(source, time);
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return SeekPositionSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((SeekPosition)value));
    }

    public void writeValue(Encoder encoder, SeekPosition value) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.c(desc);
        // The cast assumes the encoder returns a StreamingCompositeEncoder; any other type causes
        // a ClassCastException.
        StreamingCompositeEncoder streaming = (StreamingCompositeEncoder)composite;
        // A new contextual serializer is built on every call, matching the one in deserialize, and
        // source is written at index 0.
        streaming.z(desc, 0, new ContextualSerializer(Reflection.a.b(Source.class), new PolymorphicSerializer(Reflection.a.b(Source.class), new Annotation[0]), new KSerializer[0]), value.getSource());
        // time is written as a double at index 1, matching the way deserialize reads index 1.
        streaming.t(desc, 1, value.getTime());
        composite.b(desc);
    }
}
