/*
 * Converts OfflineContent through an intermediate OfflineContentData in both directions. Serialize
 * copies sourceConfig, rootFolder and contentID into it. Deserialize decodes one and rebuilds the
 * content from those same three values through the factory, so only these three values survive a
 * round trip.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.offline.OfflineContent;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.DataSerializer;
import unnamed.TypeDescriptor;

public final class OfflineContentSerializer implements DataSerializer {
    public static final OfflineContentSerializer INSTANCE = new OfflineContentSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor is taken from OfflineContentData's serializer because that structure is
        // what is actually written and read.
        descriptor = OfflineContentData.Companion.serializer().getDescriptor();
    }

    private OfflineContentSerializer() {
    }

    @Override
    public OfflineContent deserialize(ValueDecoder decoder) {
        OfflineContentData data = (OfflineContentData) decoder.decodeSerializableValue(OfflineContentData.Companion.serializer());
        return OfflineContent.Factory.create(OfflineContent.Companion, data.getSourceConfig(), data.getRootFolder(), data.getContentID(), null, 8, null);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (OfflineContent) value);
    }

    public void serialize(ValueEncoder encoder, OfflineContent value) {
        encoder.encodeSerializableValue(OfflineContentData.Companion.serializer(), new OfflineContentData(value.getSourceConfig(), value.getRootFolder(), value.getContentID()));
    }
}
