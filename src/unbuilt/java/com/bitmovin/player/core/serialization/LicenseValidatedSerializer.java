/*
 * Encodes and decodes the LicenseValidated event as a structure holding one required element,
 * data, at index 0. The LicenseData value is handled by a contextual serializer for its class with
 * no fallback, so the format's context supplies the concrete serializer on both paths. Reading
 * loops over element indices until -1 and fails if data was never read.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.LicenseData;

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
import unnamed.Reflection;
import unnamed.SerialDescriptor;

public final class LicenseValidatedSerializer implements KSerializer {
    public static final LicenseValidatedSerializer INSTANCE = new LicenseValidatedSerializer();
    /**
     * The false flag marks data as required; deserialize checks this after its loop.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.LicenseValidated", null, 1, "data", false);
    
    private LicenseValidatedSerializer() {
        super();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.LicenseValidated) value);
    }
    
    public void serialize(Encoder encoder, PlayerEvent.LicenseValidated value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // No fallback serializer is given; the empty array means no type-argument serializers.
        ContextualSerializer dataSerializer = new ContextualSerializer(
                Reflection.factory.getOrCreateKotlinClass(LicenseData.class), null, new KSerializer[0]);
        LicenseData data = value.getData();
        // The cast assumes beginStructure returned a CompositeEncoderImpl and fails with
        // ClassCastException otherwise.
        CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl) composite;
        encoderImpl.encodeSerializableElement(descriptor, 0, dataSerializer, data);
        encoderImpl.endStructure(descriptor);
    }
    
    @Override
    public PlayerEvent.LicenseValidated deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int seen = 0;
        LicenseData data = null;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The serializer here matches the one in serialize. The current data, null unless
                // index 0 repeats, is passed as the previous value.
                data = (LicenseData) composite.decodeSerializableElement(descriptor, 0,
                        new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(LicenseData.class), null,
                                new KSerializer[0]),
                        data);
                seen = 1;
            } else {
                // Any index other than -1 or 0 is undeclared, and decoding stops with an error.
                DecodingErrors.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // If data never arrived, seen is still 0 and a missing-field error is raised rather than
        // returning an event with null data.
        if (1 != seen) {
            MessageFormatter.throwMissingFields(seen, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.LicenseValidated(data);
    }
}
