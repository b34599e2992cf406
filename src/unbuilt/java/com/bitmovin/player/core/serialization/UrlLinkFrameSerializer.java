/*
 * Serializes an ID3 URL link frame by copying description, url, id and type into a
 * UrlLinkFrameData and encoding that with its own serializer. Decoding is unsupported and always
 * throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.DataSerializer;
import unnamed.BundleUtil;
import unnamed.TypeDescriptor;

public final class UrlLinkFrameSerializer implements DataSerializer {
    public static final UrlLinkFrameSerializer INSTANCE = new UrlLinkFrameSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor is borrowed from UrlLinkFrameData's serializer so it describes the
        // structure serialize writes.
        descriptor = UrlLinkFrameData.Companion.serializer().getDescriptor();
    }

    private UrlLinkFrameSerializer() {
    }

    @Override
    public Void deserialize(ValueDecoder decoder) {
        // Always throws; the Void return type reflects that no frame is ever built.
        throw BundleUtil.notImplemented(decoder, "Deserializing of UrlLinkFrame not implemented");
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (UrlLinkFrame) value);
    }

    public void serialize(ValueEncoder encoder, UrlLinkFrame value) {
        encoder.encodeSerializableValue(UrlLinkFrameData.Companion.serializer(), new UrlLinkFrameData(value.description, value.url, value.id, value.getType()));
    }
}
