/*
 * Writes VttPosition as a bare value rather than a structure: a PositionValue becomes its number
 * through encoder.l, and any other position becomes the string "auto". Reading is unsupported, and
 * deserialize always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.media.subtitle.vtt.VttPosition;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class VttPositionSerializer implements KSerializer {
    public static final VttPositionSerializer INSTANCE = new VttPositionSerializer();
    /**
     * The descriptor is taken from VttPosition's own companion serializer rather than built here.
     */
    private static final SerialDescriptor descriptor = VttPosition.Companion.serializer().getDescriptor();

    private VttPositionSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        write(encoder, (VttPosition) value);
    }

    public void write(Encoder encoder, VttPosition value) {
        // Every value that is not a PositionValue, null included, is written as the string "auto".
        if (value instanceof VttPosition.PositionValue) {
            encoder.l(((VttPosition.PositionValue) value).getNumber());
        } else {
            encoder.encodeString("auto");
        }
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Always throws the exception built by BundleUtil.createException, so no value is ever
        // returned.
        throw BundleUtil.createException(decoder, "Deserializing VttPosition not implemented");
    }
}
