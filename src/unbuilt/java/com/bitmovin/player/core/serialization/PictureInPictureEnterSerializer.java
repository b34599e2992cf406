/*
 * Converts PlayerEvent.PictureInPictureEnter to and from an empty structure whose descriptor
 * declares zero elements. Encoding opens the structure and finishes it at once. Decoding opens it,
 * expects the first index read to be -1, resets the reader and returns a new event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.FieldValueReader;
import unnamed.Serializer;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorImpl;

public final class PictureInPictureEnterSerializer implements Serializer {

    public static final PictureInPictureEnterSerializer INSTANCE = new PictureInPictureEnterSerializer();

    /**
     * Built directly with an element count of 0, unlike the descriptors made through
     * BundleUtil.newDescriptor, which start with one element.
     */
    private static final SerialDescriptorImpl descriptor = new SerialDescriptorImpl("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureEnter", null, 0);

    private PictureInPictureEnterSerializer() {
    }

    @Override
    public PlayerEvent.PictureInPictureEnter deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueReader beginStructure = decoder.beginStructure(descriptor2);
        // One read is enough: with no elements declared, any index other than -1 is treated as an
        // unknown field.
        int decodeElementIndex = beginStructure.getSize(descriptor2);
        if (decodeElementIndex == -1) {
            beginStructure.reset(descriptor2);
            return new PlayerEvent.PictureInPictureEnter();
        }
        FieldErrors.throwUnknownField(decodeElementIndex);
        return null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeEvent(encoder, (PlayerEvent.PictureInPictureEnter) obj);
    }

    public void encodeEvent(Encoder encoder, PlayerEvent.PictureInPictureEnter pictureInPictureEnter) {
        SerialDescriptor descriptor2 = getDescriptor();
        encoder.beginStructure(descriptor2).finish(descriptor2);
    }
}
