/*
 * Converts AudioQuality to and from a structure with six elements at indexes 0 to 5: id, label,
 * bitrate, averageBitrate, peakBitrate and codec. id is written and read as a plain string, and
 * the three bitrates as ints. label and codec go through StringSerializer, written with
 * writeNullableElement and read back with readGroup. deserialize stores each element in a local as
 * its index arrives, in any order. It passes them by position to the AudioQuality constructor only
 * once all six bits of the seen-mask are set.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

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
import unnamed.StringSerializer;

public final class AudioQualitySerializer implements Serializer {

    public static final AudioQualitySerializer INSTANCE = new AudioQualitySerializer();

    private static final SerialDescriptorImpl descriptor;

    static {
        // The count 6 covers id, added by this call, and the five elements added below. The order
        // of these calls sets the indexes that the switch and encodeAudioQuality rely on.
        SerialDescriptorImpl u02Var = BundleUtil.newDescriptor("com.bitmovin.player.api.media.audio.quality.AudioQuality", null, 6, "id", false);
        u02Var.addElement("label", false);
        u02Var.addElement("bitrate", false);
        u02Var.addElement("averageBitrate", false);
        u02Var.addElement("peakBitrate", false);
        u02Var.addElement("codec", false);
        descriptor = u02Var;
    }

    private AudioQualitySerializer() {
    }

    @Override
    public AudioQuality deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueReader beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Seen-mask: index n sets bit 1 << n, so when all six elements are present the mask is 63.
        int i = 0;
        Object obj = null;
        Object obj2 = null;
        String str = null;
        // The bitrate locals start at 0 but are returned only after the mask check passes, so
        // these defaults never reach the result.
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.getSize(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    obj = beginStructure.readString(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    obj2 = beginStructure.readGroup(descriptor2, 1, StringSerializer.INSTANCE, obj2);
                    i |= 2;
                    break;
                case 2:
                    i2 = beginStructure.readInt(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    i3 = beginStructure.readInt(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    i4 = beginStructure.readInt(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    str = (String) beginStructure.readGroup(descriptor2, 5, StringSerializer.INSTANCE, str);
                    i |= 32;
                    break;
                default:
                    FieldErrors.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.reset(descriptor2);
        // Example: with every element except peakBitrate, i is 1+2+4+8+32 = 47, and 47 & 63 is 47,
        // so throwMissingFields receives 47 and 63.
        if (63 != (i & 63)) {
            MessageFormatter.throwMissingFields(i, 63, descriptor2);
            throw null;
        }
        return new AudioQuality((String) obj, (String) obj2, i2, i3, i4, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeAudioQuality(encoder, (AudioQuality) obj);
    }

    public void encodeAudioQuality(Encoder encoder, AudioQuality audioQuality) {
        SerialDescriptor descriptor2 = getDescriptor();
        FieldValueWriter c = encoder.beginStructure(descriptor2);
        String id = audioQuality.getId();
        // The cast gives access to the typed writers, so the encoder must hand back a
        // BaseFieldValueWriter or the cast throws ClassCastException.
        BaseFieldValueWriter writer = (BaseFieldValueWriter) c;
        writer.writeString(descriptor2, 0, id);
        writer.writeNullableElement(descriptor2, 1, StringSerializer.INSTANCE, audioQuality.getLabel());
        // writeInt takes the index first and the descriptor last, the reverse of writeString and
        // writeNullableElement.
        writer.writeInt(2, audioQuality.getBitrate(), descriptor2);
        writer.writeInt(3, audioQuality.getAverageBitrate(), descriptor2);
        writer.writeInt(4, audioQuality.getPeakBitrate(), descriptor2);
        writer.writeNullableElement(descriptor2, 5, StringSerializer.INSTANCE, audioQuality.getCodec());
        writer.finish(descriptor2);
    }
}
