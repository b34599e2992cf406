/*
 * Encodes and decodes SourceEvent.Load, whose single required element, source at index 0, is a
 * Source handled by a ContextualSerializer with a PolymorphicSerializer for Source as its
 * fallback. write always emits the source, and deserialize raises a missing-field exception when
 * it is absent. Unlike the ad in AdSkippedSerializer, the Source serializer is not wrapped for
 * null, so the element is treated as non-nullable in both directions.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PolymorphicSerializer;
import unnamed.Reflection;
import unnamed.ReflectionFactory;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldHandler;

public final class SourceLoadSerializer implements KSerializer {
    public static final SourceLoadSerializer INSTANCE = new SourceLoadSerializer();
    /**
     * One element, source, flagged false, so deserialize requires it.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createPluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Load", null, 1, "source", false);

    private SourceLoadSerializer() {
    }

    @Override
    public SourceEvent.Load deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit 0 records that source was read; it is the only bit this structure uses.
        int seen1 = 0;
        boolean decoding = true;
        Source source = null;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen1 |= 1;
                ReflectionFactory factory = Reflection.factory;
                // The contextual serializer is rebuilt for each read and falls back to polymorphic
                // decoding of Source; write builds the same one.
                source = (Source) input.decodeSerializableElement(descriptor, 0, new ContextualSerializer(factory.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(factory.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), source);
            } else {
                // An unexpected index is passed to UnknownFieldHandler.handleUnknown, and null is
                // returned if that call returns.
                UnknownFieldHandler.handleUnknown(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // seen1 is compared with 1 as a whole instead of being masked, which works because bit 0
        // is the only bit ever set. Empty input leaves 0 and raises the missing-field exception.
        if (1 != seen1) {
            MessageFormatter.throwMissingFieldException(seen1, 1, descriptor);
            throw null;
        }
        return new SourceEvent.Load(source);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        write(encoder, (SourceEvent.Load) value);
    }

    public void write(Encoder encoder, SourceEvent.Load value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        ReflectionFactory factory = Reflection.factory;
        // Built the same way as in deserialize, so the written and read forms agree.
        ContextualSerializer sourceSerializer = new ContextualSerializer(factory.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(factory.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]);
        Source source = value.getSource();
        ElementEncoder elementOutput = (ElementEncoder) output;
        // Written without any default check, because the element is required on read.
        elementOutput.encodeSerializableElement(serialDesc, 0, sourceSerializer, source);
        elementOutput.endStructure(serialDesc);
    }
}
