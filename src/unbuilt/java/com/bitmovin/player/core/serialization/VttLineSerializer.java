/*
 * Writes a VTT cue line setting as a single value. A LineValue is written as its number, and any
 * other VttLine becomes the string auto. The descriptor comes from VttLine's own serializer, and
 * deserialization always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.media.subtitle.vtt.VttLine;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class VttLineSerializer implements KSerializer {

    public static final VttLineSerializer INSTANCE = new VttLineSerializer();

    /**
     * The descriptor is taken once from VttLine.Companion.serializer(), although writeVttLine
     * encodes the value itself rather than delegating to that serializer.
     */
    private static final SerialDescriptor descriptor = VttLine.Companion.serializer().getDescriptor();

    private VttLineSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeVttLine(encoder, (VttLine) value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // This never returns normally; it throws the exception built by
        // BundleUtil.unsupportedDeserialization.
        throw BundleUtil.unsupportedDeserialization(decoder, "Deserializing VttLine not implemented");
    }

    public void writeVttLine(Encoder encoder, VttLine vttLine) {
        // The branch depends only on the runtime type. A LineValue goes to encoder.l with its
        // getNumber result. Every other subtype is written as the literal auto, and so is a null
        // vttLine, because null fails the instanceof test.
        if (vttLine instanceof VttLine.LineValue) {
            encoder.l(((VttLine.LineValue) vttLine).getNumber());
        } else {
            encoder.encodeString("auto");
        }
    }
}
