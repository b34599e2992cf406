/*
 * Converts PlayerEvent.PictureInPictureExit to and from an empty structure whose descriptor
 * declares zero elements. Encoding opens the structure and finishes it at once. Decoding opens it,
 * requires the first index read to be -1, resets the reader and returns a new event.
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

public final class PictureInPictureExitSerializer implements Serializer {

    public static final PictureInPictureExitSerializer INSTANCE = new PictureInPictureExitSerializer();

    /**
     * Built directly with an element count of 0, so this descriptor names no elements.
     */
    private static final SerialDescriptorImpl descriptor = new SerialDescriptorImpl("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit", null, 0);

    private PictureInPictureExitSerializer() {
    }

    @Override
    public PlayerEvent.PictureInPictureExit deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueReader beginStructure = decoder.beginStructure(descriptor2);
        // No loop is needed: with zero elements declared, the only accepted result is -1, and any
        // other index goes to throwUnknownField.
        int decodeElementIndex = beginStructure.getSize(descriptor2);
        if (decodeElementIndex == -1) {
            beginStructure.reset(descriptor2);
            return new PlayerEvent.PictureInPictureExit();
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
        encodeEvent(encoder, (PlayerEvent.PictureInPictureExit) obj);
    }

    public void encodeEvent(Encoder encoder, PlayerEvent.PictureInPictureExit pictureInPictureExit) {
        SerialDescriptor descriptor2 = getDescriptor();
        encoder.beginStructure(descriptor2).finish(descriptor2);
    }
}
