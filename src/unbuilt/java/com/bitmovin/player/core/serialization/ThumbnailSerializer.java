/*
 * Converts Thumbnail to and from ThumbnailSurrogate in both directions, leaving the actual
 * encoding and decoding to the surrogate's serializer, whose descriptor this class reports. The
 * mapping is by position. The thumbnail's start, end, x, y, width, height, uri and text become the
 * surrogate's start, end, cropX, cropY, cropWidth, cropHeight, uri and text. deserialize passes
 * these values back in the same order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Serializer;
import unnamed.SerialDescriptor;

public final class ThumbnailSerializer implements Serializer {

    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();

    private static final SerialDescriptor descriptor = ThumbnailSurrogate.Companion.serializer().getDescriptor();

    private ThumbnailSerializer() {
    }

    @Override
    public Thumbnail deserialize(Decoder decoder) {
        ThumbnailSurrogate thumbnailSurrogate = (ThumbnailSurrogate) decoder.decodeSerializableValue(
                ThumbnailSurrogate.Companion.serializer());
        // The crop values return to the constructor positions that x, y, width and height came
        // from in encodeThumbnail, so this argument order must stay in step with the order used
        // there.
        return new Thumbnail(
                thumbnailSurrogate.getStart(),
                thumbnailSurrogate.getEnd(),
                thumbnailSurrogate.getCropX(),
                thumbnailSurrogate.getCropY(),
                thumbnailSurrogate.getCropWidth(),
                thumbnailSurrogate.getCropHeight(),
                thumbnailSurrogate.getUri(),
                thumbnailSurrogate.getText());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeThumbnail(encoder, (Thumbnail) obj);
    }

    public void encodeThumbnail(Encoder encoder, Thumbnail thumbnail) {
        encoder.encodeSerializableValue(
                ThumbnailSurrogate.Companion.serializer(),
                new ThumbnailSurrogate(
                        thumbnail.getStart(), thumbnail.getEnd(), thumbnail.getX(), thumbnail.getY(),
                        thumbnail.getWidth(),
                        thumbnail.getHeight(),
                        thumbnail.getUri(),
                        thumbnail.getText()));
    }
}
