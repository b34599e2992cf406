/*
 * Writes a Metadata object by copying its entries by index, from 0 to length() minus 1, into a
 * list, then encoding a MetadataSurrogate built from that list and the start time. DESCRIPTOR is
 * taken from the surrogate serializer used for encoding, so the two stay in step.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.Metadata;

import java.util.ArrayList;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.TypeSerializer;
import unnamed.ExceptionUtils;
import unnamed.TypeDescriptor;

public final class MetadataSerializer implements TypeSerializer {
    public static final MetadataSerializer INSTANCE = new MetadataSerializer();
    private static final TypeDescriptor DESCRIPTOR = MetadataSurrogate.Companion.serializer().getDescriptor();

    private MetadataSerializer() {
    }

    public void writeMetadata(ValueEncoder encoder, Metadata self2) {
        int length = self2.length();
        // Sized to length up front. A length of 0 gives an empty list, and the surrogate still
        // carries the start time.
        ArrayList entries = new ArrayList(length);
        // Entries keep their index order, so entry i of the object becomes element i of the list.
        for (int i = 0; i < length; i++) {
            Metadata.Entry entry = self2.get(i);
            entries.add(entry);
        }
        MetadataSurrogate metadata = new MetadataSurrogate(entries, self2.getStartTime());
        encoder.encodeSerializableValue(MetadataSurrogate.Companion.serializer(), metadata);
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeMetadata(encoder, (Metadata) value);
    }

    @Override // unnamed.TypeSerializer
    public Void deserialize(ValueDecoder decoder) {
        throw ExceptionUtils.notImplemented(decoder, "Deserializing Metadata not implemented");
    }
}
