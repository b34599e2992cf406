/*
 * Encodes an ID3 chapter frame. It copies the chapter id, the start and end times and offsets, the
 * sub-frames, the sub-frame count, the frame id and the type into a ChapterFrameData value, then
 * hands that value to ChapterFrameData's own serializer. The descriptor comes from that same
 * serializer, so the shape this class reports matches what it writes. Decoding is not supported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ChapterFrame;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class ChapterFrameSerializer implements KSerializer {

    public static final ChapterFrameSerializer INSTANCE = new ChapterFrameSerializer();

    /**
     * Read once, when the class loads, from ChapterFrameData's serializer.
     */
    private static final SerialDescriptor descriptor = ChapterFrameData.Companion.serializer().getDescriptor();

    private ChapterFrameSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeChapterFrame(encoder, (ChapterFrame) value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // This never returns normally; it throws the exception built by
        // BundleUtil.unsupportedDeserialization, so no Void value is ever produced.
        throw BundleUtil.unsupportedDeserialization(decoder, "Deserializing ChapterFrame not implemented");
    }

    public void writeChapterFrame(Encoder encoder, ChapterFrame chapterFrame) {
        ChapterFrameData frameData = new ChapterFrameData(
                chapterFrame.chapterId,
                chapterFrame.startTimeMs,
                chapterFrame.endTimeMs,
                chapterFrame.startOffset,
                chapterFrame.endOffset,
                chapterFrame.subFrames,
                chapterFrame.getSubFrameCount(),
                chapterFrame.id,
                chapterFrame.getType()
        );

        // Encoding is delegated as a whole, so ChapterFrameData's serializer, not this class,
        // decides the encoded field names and their order.
        encoder.encodeSerializableValue(ChapterFrameData.Companion.serializer(), frameData);
    }
}
