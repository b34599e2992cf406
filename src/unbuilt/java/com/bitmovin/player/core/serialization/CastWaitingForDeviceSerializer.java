/*
 * Encodes and decodes the CastWaitingForDevice event as a structure with one required element,
 * castPayload, at index 0. The payload goes through a contextual serializer for the CastPayload
 * class with no fallback, so its concrete serializer is looked up from the format's context when
 * the event is written or read. Decoding reads element indices until -1, notes whether the payload
 * arrived and fails if it did not.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;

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

public final class CastWaitingForDeviceSerializer implements KSerializer {
    public static final CastWaitingForDeviceSerializer INSTANCE = new CastWaitingForDeviceSerializer();
    /**
     * The false flag marks castPayload as required, which deserialize enforces after its loop.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice", null, 1, "castPayload", false);
    
    private CastWaitingForDeviceSerializer() {
        super();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.CastWaitingForDevice) value);
    }
    
    public void serialize(Encoder encoder, PlayerEvent.CastWaitingForDevice value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // null is passed as the fallback serializer; the empty array means no type-argument
        // serializers.
        ContextualSerializer payloadSerializer = new ContextualSerializer(
                Reflection.factory.getOrCreateKotlinClass(CastPayload.class), null, new KSerializer[0]);
        CastPayload castPayload = value.getCastPayload();
        // The cast assumes beginStructure returned a CompositeEncoderImpl; any other
        // implementation throws ClassCastException.
        CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl) composite;
        encoderImpl.encodeSerializableElement(descriptor, 0, payloadSerializer, castPayload);
        encoderImpl.endStructure(descriptor);
    }
    
    @Override
    public PlayerEvent.CastWaitingForDevice deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int seen = 0;
        CastPayload payload = null;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The serializer is rebuilt the same way as in serialize. The current payload is
                // passed as the previous value, which is null unless index 0 repeats.
                payload = (CastPayload) composite.decodeSerializableElement(descriptor, 0,
                        new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(CastPayload.class), null,
                                new KSerializer[0]),
                        payload);
                seen = 1;
            } else {
                // An index other than -1 or 0 is not declared by the descriptor and ends decoding
                // with an error.
                DecodingErrors.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // seen stays 0 when castPayload never appears. That raises a missing-field error instead
        // of building an event with a null payload.
        if (1 != seen) {
            MessageFormatter.throwMissingFields(seen, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.CastWaitingForDevice(payload);
    }
}
