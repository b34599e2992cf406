/*
 * Turns an ID3 picture frame into an ApicFrameData value and encodes that value with
 * ApicFrameData's own serializer, so the written shape is the data class's rather than
 * ApicFrame's. Decoding is refused.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ApicFrame;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class ApicFrameSerializer implements KSerializer {
    public static final ApicFrameSerializer INSTANCE = new ApicFrameSerializer();
    /**
     * Taken from ApicFrameData's serializer so that the descriptor reported to callers matches
     * what serializeFrame actually writes.
     */
    private static final SerialDescriptor descriptor = ApicFrameData.Companion.serializer().getDescriptor();

    private ApicFrameSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Always throws the value built by BundleUtil, so no ApicFrame can be decoded through this
        // serializer.
        throw BundleUtil.deserializationNotSupported(decoder, "Deserializing ApicFrame not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeFrame(encoder, (ApicFrame) value);
    }

    public void serializeFrame(Encoder encoder, ApicFrame apicFrame) {
        encoder.getClass();
        apicFrame.getClass();
        // Copies the mime type, description, picture type, picture data, id and type, in the order
        // the ApicFrameData constructor expects.
        ApicFrameData apicFrameData = new ApicFrameData(apicFrame.mimeType, apicFrame.description, apicFrame.pictureType, apicFrame.pictureData, apicFrame.id, apicFrame.getType());
        encoder.encodeSerializableValue(ApicFrameData.Companion.serializer(), apicFrameData);
    }
}
