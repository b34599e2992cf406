/*
 * Encodes an ID3 table-of-contents frame. It copies the frame's fields into a ChapterTocFrameData
 * value and delegates to that type's serializer, whose descriptor it also reports. Sub-frames are
 * first gathered by index through getSubFrame. Deserialization always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class ChapterTocFrameSerializer implements KSerializer {

    public static final ChapterTocFrameSerializer INSTANCE = new ChapterTocFrameSerializer();

    private static final SerialDescriptor descriptor = ChapterTocFrameData.Companion.serializer().getDescriptor();

    private ChapterTocFrameSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeChapterTocFrame(encoder, (ChapterTocFrame) value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw BundleUtil.unsupportedDeserialization(decoder, "Deserializing ChapterTocFrame not implemented");
    }

    public void writeChapterTocFrame(Encoder encoder, ChapterTocFrame chapterTocFrame) {
        // The sub-frame array is filled by asking for every index from 0 to count minus 1.
        // Example: a count of 2 calls getSubFrame(0) and then getSubFrame(1). A count of 0 gives
        // an empty array rather than no array.
        int subFrameCount = chapterTocFrame.getSubFrameCount();
        Id3Frame[] subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            subFrames[i] = chapterTocFrame.getSubFrame(i);
        }

        // The count stored next to the array comes from a second call to getSubFrameCount, not
        // from subFrames.length.
        ChapterTocFrameData frameData = new ChapterTocFrameData(
            chapterTocFrame.elementId,
            chapterTocFrame.isRoot,
            chapterTocFrame.isOrdered,
            chapterTocFrame.children,
            subFrames,
            chapterTocFrame.getSubFrameCount(),
            chapterTocFrame.id,
            chapterTocFrame.getType()
        );

        // As with the chapter frame, the data class's serializer decides the encoded field names
        // and their order.
        encoder.encodeSerializableValue(ChapterTocFrameData.Companion.serializer(), frameData);
    }
}
