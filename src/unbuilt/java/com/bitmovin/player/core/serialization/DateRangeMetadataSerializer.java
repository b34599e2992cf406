/*
 * Writes DateRangeMetadata by copying its eight properties into a DateRangeMetadataSurrogate and
 * encoding that surrogate with its own serializer. The properties are id, class label, start date,
 * duration, planned duration, end-on-next flag, client attributes and type. DESCRIPTOR comes from
 * the same surrogate serializer, so getDescriptor and the encoded output describe one shape.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.TypeSerializer;
import unnamed.ExceptionUtils;
import unnamed.TypeDescriptor;

public final class DateRangeMetadataSerializer implements TypeSerializer {
    public static final DateRangeMetadataSerializer INSTANCE = new DateRangeMetadataSerializer();
    private static final TypeDescriptor DESCRIPTOR = DateRangeMetadataSurrogate.Companion.serializer().getDescriptor();

    private DateRangeMetadataSerializer() {
    }

    public void writeDateRangeMetadata(ValueEncoder encoder, DateRangeMetadata self2) {
        // The argument order must match the surrogate constructor. Swapping the two durations, for
        // example, would still compile if they share a type, and each value would then be encoded
        // under the other's label.
        DateRangeMetadataSurrogate dateRangeMetadata = new DateRangeMetadataSurrogate(self2.getId(), self2.getClassLabel(), self2.getStartDate(), self2.getDuration(), self2.getPlannedDuration(), self2.getEndOnNext(), self2.getClientAttributes(), self2.getType());
        encoder.encodeSerializableValue(DateRangeMetadataSurrogate.Companion.serializer(), dateRangeMetadata);
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeDateRangeMetadata(encoder, (DateRangeMetadata) value);
    }

    @Override // unnamed.TypeSerializer
    public Void deserialize(ValueDecoder decoder) {
        throw ExceptionUtils.notImplemented(decoder, "Deserializing DateRangeMetadata not implemented");
    }
}
