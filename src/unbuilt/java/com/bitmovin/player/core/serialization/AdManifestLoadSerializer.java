/*
 * Encodes and decodes the AdManifestLoad event as a two-element structure: a required adConfig at
 * index 0 and an optional, nullable adBreak at index 1. Both elements go through contextual
 * serializers keyed by their declared class, each with a polymorphic serializer for that class as
 * fallback. Decoding records the indices that arrived in a bit mask. It then requires adConfig and
 * defaults an absent adBreak to null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoderImpl;
import unnamed.ContextualSerializer;
import unnamed.DecodingErrors;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PolymorphicSerializer;
import unnamed.ReflectionFactory;
import unnamed.Reflection;
import unnamed.ScaleType;
import unnamed.SerialDescriptor;

public final class AdManifestLoadSerializer implements KSerializer {
    public static final AdManifestLoadSerializer INSTANCE = new AdManifestLoadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        PluginGeneratedSerialDescriptor generated = BundleUtil.createDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad", null, 2, "adConfig", false);
        // adBreak is the second element and is flagged optional, which matches the null that
        // deserialize substitutes when it is absent.
        generated.addElement("adBreak", true);
        descriptor = generated;
    }
    
    private AdManifestLoadSerializer() {
        super();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.AdManifestLoad) value);
    }
    
    public void serialize(Encoder encoder, PlayerEvent.AdManifestLoad value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        ReflectionFactory factory = Reflection.factory;
        // Keyed by the AdConfig class, with a polymorphic serializer for the same class as
        // fallback; the empty array means no type-argument serializers.
        ContextualSerializer adConfigSerializer = new ContextualSerializer(factory.getOrCreateKotlinClass(AdConfig.class),
                new PolymorphicSerializer(factory.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]),
                new KSerializer[0]);
        AdConfig adConfig = value.getAdConfig();
        CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl) composite;
        encoderImpl.encodeSerializableElement(descriptor, 0, adConfigSerializer, adConfig);
        // adBreak is written when it is non-null or when e(descriptor) returns true. A null
        // adBreak with e false leaves index 1 out of the output entirely.
        if (encoderImpl.e(descriptor) || value.getAdBreak() != null) {
            // Unlike adConfig, the fallback here is wrapped as nullable, so a null adBreak goes
            // through this path as an explicit null.
            encoderImpl.encodeNullableSerializableElement(descriptor, 1,
                    new ContextualSerializer(factory.getOrCreateKotlinClass(AdBreak.class),
                            ScaleType.nullable(new PolymorphicSerializer(factory.getOrCreateKotlinClass(AdBreak.class),
                                    new Annotation[0])),
                            new KSerializer[0]),
                    value.getAdBreak());
        }
        encoderImpl.endStructure(descriptor);
    }
    
    @Override
    public PlayerEvent.AdManifestLoad deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // seen is a bit mask: bit 1 marks adConfig and bit 2 marks adBreak. For example, input
        // with only adConfig ends with seen == 1.
        int seen = 0;
        AdConfig adConfig = null;
        AdBreak adBreak = null;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                ReflectionFactory factory = Reflection.factory;
                // The current adConfig is passed in as the previous value; it is null unless index
                // 0 repeats.
                adConfig = (AdConfig) composite.decodeSerializableElement(descriptor, 0,
                        new ContextualSerializer(factory.getOrCreateKotlinClass(AdConfig.class),
                                new PolymorphicSerializer(factory.getOrCreateKotlinClass(AdConfig.class),
                                        new Annotation[0]),
                                new KSerializer[0]),
                        adConfig);
                seen |= 1;
            } else if (index == 1) {
                ReflectionFactory factory = Reflection.factory;
                adBreak = (AdBreak) composite.decodeNullableSerializableElement(descriptor, 1,
                        new ContextualSerializer(factory.getOrCreateKotlinClass(AdBreak.class),
                                ScaleType.nullable(new PolymorphicSerializer(
                                        factory.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])),
                                new KSerializer[0]),
                        adBreak);
                // Bit 2 is set even when the decoded adBreak is null, so an explicit null and an
                // absent element are told apart.
                seen |= 2;
            } else {
                DecodingErrors.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // Only bit 1 is checked, so adBreak may be missing but adConfig may not. For example, seen
        // == 2 fails here.
        if (1 != (seen & 1)) {
            MessageFormatter.throwMissingFields(seen, 1, descriptor);
            throw null;
        }
        // Without bit 2, adBreak stays null. With it, the decoded value is used, which may itself
        // be null.
        AdBreak resultAdBreak = (seen & 2) != 0 ? adBreak : null;
        return new PlayerEvent.AdManifestLoad(adConfig, resultAdBreak);
    }
}
