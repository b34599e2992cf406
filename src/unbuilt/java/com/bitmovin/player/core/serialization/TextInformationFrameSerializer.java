/*
 * Encodes an ID3 TextInformationFrame by copying its description, value, id and type into a
 * TextInformationFrameSurrogate. That surrogate is written with its own serializer, whose
 * descriptor this class also reports. Decoding is not supported: deserialize throws the exception
 * built by BundleUtil.unsupported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.TextInformationFrame;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Serializer;
import unnamed.SerialDescriptor;

public final class TextInformationFrameSerializer implements Serializer {

    public static final TextInformationFrameSerializer INSTANCE = new TextInformationFrameSerializer();

    private static final SerialDescriptor descriptor = TextInformationFrameSurrogate.Companion.serializer().getDescriptor();

    private TextInformationFrameSerializer() {
    }

    public void encodeFrame(Encoder encoder, TextInformationFrame textInformationFrame) {
        // description, value and id are read as public fields of the frame, while the type comes
        // from getType.
        encoder.encodeSerializableValue(
                TextInformationFrameSurrogate.Companion.serializer(),
                new TextInformationFrameSurrogate(
                        textInformationFrame.description,
                        textInformationFrame.value,
                        textInformationFrame.id,
                        textInformationFrame.getType()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeFrame(encoder, (TextInformationFrame) obj);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw BundleUtil.unsupported(decoder, "Deserializing of TextInformationFrame not implemented");
    }
}
