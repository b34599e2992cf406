/*
 * Converts PlayerEvent.Play to and from a structure with one element, a double named time at index
 * 0 in the shared descriptor. encodeEvent opens the structure, writes the double and finishes it.
 * deserialize reads indexes until -1, resets the reader and builds the event only if the time
 * element was present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.BaseFieldValueWriter;
import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.FieldValueReader;
import unnamed.FieldValueWriter;
import unnamed.MessageFormatter;
import unnamed.Serializer;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorImpl;

public final class PlaySerializer implements Serializer {

    public static final PlaySerializer INSTANCE = new PlaySerializer();

    private static final SerialDescriptorImpl descriptor;

    static {
        SerialDescriptorImpl n = BundleUtil.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.Play", null, 1, "time", false);
        descriptor = n;
    }

    private PlaySerializer() {
    }

    @Override
    public PlayerEvent.Play deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueReader beginStructure = decoder.beginStructure(descriptor2);
        // Set to 1 once time is read; d starts at 0.0 but is returned only after this flag check
        // passes.
        int i = 0;
        boolean z = true;
        double d = 0.0d;
        while (z) {
            int decodeElementIndex = beginStructure.getSize(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                FieldErrors.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                d = beginStructure.readDouble(descriptor2, 0);
                i = 1;
            }
        }
        beginStructure.reset(descriptor2);
        // Input with no time element leaves i at 0, so throwMissingFields receives 0 and 1 and no
        // event is built.
        if (1 != i) {
            MessageFormatter.throwMissingFields(i, 1, descriptor2);
            throw null;
        }
        return new PlayerEvent.Play(d);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeEvent(encoder, (PlayerEvent.Play) obj);
    }

    public void encodeEvent(Encoder encoder, PlayerEvent.Play play) {
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueWriter c = encoder.beginStructure(descriptor2);
        double time = play.getTime();
        // The cast requires beginStructure to return a BaseFieldValueWriter, which provides
        // writeDouble.
        BaseFieldValueWriter writer = (BaseFieldValueWriter) c;
        writer.writeDouble(descriptor2, 0, time);
        writer.finish(descriptor2);
    }
}
