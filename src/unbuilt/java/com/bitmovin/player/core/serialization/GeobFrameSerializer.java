/*
 * Writes ID3 GeobFrame metadata by copying it into a GeobSurrogate and encoding that with the
 * surrogate's own serializer; reading a GeobFrame back always throws. The descriptor is also taken
 * from that surrogate serializer, so the shape this serializer reports is the same shape
 * writeValue produces.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.GeobFrame;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class GeobFrameSerializer implements KSerializer {
    public static final GeobFrameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GeobFrameSerializer instance = new GeobFrameSerializer();
        INSTANCE = instance;
        // The descriptor is borrowed from the surrogate's serializer, so any change to
        // GeobSurrogate's fields also changes what this serializer describes.
        descriptor = GeobSurrogate.Companion.serializer().getDescriptor();
    }

    private GeobFrameSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public Void deserialize(Decoder decoder) {
        // Every call throws the exception built by createException, so any decoding path that
        // reaches a GeobFrame fails here.
        throw BundleUtil.createException(decoder, "Deserializing GeobFrame not implemented");
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return GeobFrameSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((GeobFrame)value));
    }

    public void writeValue(Encoder encoder, GeobFrame value) {
        // Six values are copied: mimeType, filename, description, data, id and getType(). Their
        // order must follow GeobSurrogate's constructor.
        GeobSurrogate surrogate = new GeobSurrogate(value.mimeType, value.filename, value.description, value.data, value.id, value.getType());
        encoder.f(GeobSurrogate.Companion.serializer(), surrogate);
    }
}
