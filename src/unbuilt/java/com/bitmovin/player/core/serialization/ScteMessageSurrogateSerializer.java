/*
 * Writes a ScteMessage by copying its key, value and type into a ScteMessageSurrogate and encoding
 * that with the surrogate's own serializer. The descriptor is taken from the same serializer, so
 * the reported schema and the written output agree. Decoding is not supported and always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.scte.ScteMessage;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.BundleUtil;
import unnamed.SerialDescriptor;

public final class ScteMessageSurrogateSerializer implements KSerializer {

    public static final ScteMessageSurrogateSerializer INSTANCE = new ScteMessageSurrogateSerializer();

    private static final SerialDescriptor descriptor;

    private ScteMessageSurrogateSerializer(){}

    @Override
    public SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value){
        this.encodeScteMessage(encoder, (ScteMessage) value);
    }

    @Override
    public Void deserialize(Decoder decoder){
        // No ScteMessage is ever produced here; the exception from BundleUtil is always thrown.
        throw BundleUtil.unsupportedDeserialization(decoder, "Deserializing ScteMessageSurrogate not implemented");
    }

    public void encodeScteMessage(Encoder encoder, ScteMessage value){
        // The encoder receives the surrogate as a single value and does not open a structure for
        // the message itself.
        encoder.encodeSerializableValue(
                ScteMessageSurrogate.Companion.serializer(),
                new ScteMessageSurrogate(value.getKey(), value.getValue(), value.getType()));
    }

    static {
        descriptor = ScteMessageSurrogate.Companion.serializer().getDescriptor();
    }
}
