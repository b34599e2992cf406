/*
 * Converts VideoQuality to and from a nine-element structure: id, label, bitrate, averageBitrate,
 * peakBitrate, codec, frameRate, width and height, at indices 0 to 8 in that order. deserialize
 * reads them in whichever order the decoder gives and marks each in a nine-bit mask. It refuses to
 * build the object unless every bit is set. writeVideoQuality always writes all nine in index
 * order. id is a plain string, label and codec are nullable strings, frameRate is a float and the
 * rest are ints.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import unnamed.ValueEncoder;
import unnamed.StringValueSerializer;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.MessageFormatter;
import unnamed.TypeDescriptor;
import unnamed.ElementIndexErrors;
import unnamed.BaseStructureEncoder;
import unnamed.GeneratedDescriptor;

public final class VideoQualitySerializer implements TypeSerializer {
    public static final VideoQualitySerializer INSTANCE = new VideoQualitySerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        // These calls set the index order, from id at 0 through height at 8. The switch in
        // deserialize and the writes in writeVideoQuality use the same numbers. None of the
        // elements is flagged true.
        GeneratedDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.media.video.quality.VideoQuality", null, 9, "id", false);
        generated.addElement("label", false);
        generated.addElement("bitrate", false);
        generated.addElement("averageBitrate", false);
        generated.addElement("peakBitrate", false);
        generated.addElement("codec", false);
        generated.addElement("frameRate", false);
        generated.addElement("width", false);
        generated.addElement("height", false);
        descriptor = generated;
    }

    private VideoQualitySerializer() {
    }

    @Override
    public final VideoQuality deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        String id = null;
        boolean running = true;
        String label = null;
        String codec = null;
        float frameRate = 0.0f;
        int bitrate = 0;
        int averageBitrate = 0;
        int peakBitrate = 0;
        int width = 0;
        int height = 0;
        // Bit n of mask marks element n as read, from 1 for id up to 256 for height.
        int mask = 0;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // continue skips the break and goes back to the loop test, which now fails
                    // because running is false.
                    running = false;
                    continue;
                case 0:
                    // Non-nullable string: id cannot be null, unlike label and codec.
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // Nullable, so an explicit null label still sets bit 2.
                    label = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, label);
                    mask |= 2;
                    break;
                case 2:
                    bitrate = composite.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    averageBitrate = composite.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    peakBitrate = composite.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    codec = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringValueSerializer.INSTANCE, codec);
                    mask |= 32;
                    break;
                case 6:
                    // frameRate is the only float element and has its own decode method; the
                    // numeric fields at 2, 3, 4, 7 and 8 use decodeIntElement.
                    frameRate = composite.decodeFloatElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    width = composite.decodeIntElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    height = composite.decodeIntElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                default:
                    // Any index outside -1..8 is unknown.
                    ElementIndexErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // all nine fields are required
        if (511 != (mask & 511)) {
            // 511 is the nine low bits set. Example: if height never arrives, mask is 255, and 255
            // & 511 = 255, which differs from 511, so the missing field is reported.
            MessageFormatter.throwMissingFields(mask, 511, serialDescriptor);
            throw null;
        }
        // Arguments follow the descriptor's index order, from id through height.
        return new VideoQuality(id, label, bitrate, averageBitrate, peakBitrate, codec, frameRate, width, height);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeVideoQuality(encoder, (VideoQuality) value);
    }

    public final void writeVideoQuality(ValueEncoder encoder, VideoQuality videoQuality) {
        encoder.getClass();
        videoQuality.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginStructure(serialDescriptor);
        String id = videoQuality.getId();
        // Requires the composite to be a BaseStructureEncoder; any other type raises a
        // ClassCastException.
        BaseStructureEncoder structure = (BaseStructureEncoder) composite;
        structure.encodeStringElement(serialDescriptor, 0, id);
        // One string serializer instance serves both nullable string elements.
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        structure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, videoQuality.getLabel());
        // The int overload takes the index first and the descriptor last, unlike the string and
        // float calls.
        structure.encodeIntElement(2, videoQuality.getBitrate(), serialDescriptor);
        structure.encodeIntElement(3, videoQuality.getAverageBitrate(), serialDescriptor);
        structure.encodeIntElement(4, videoQuality.getPeakBitrate(), serialDescriptor);
        structure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, videoQuality.getCodec());
        structure.encodeFloatElement(serialDescriptor, 6, videoQuality.getFrameRate());
        structure.encodeIntElement(7, videoQuality.getWidth(), serialDescriptor);
        structure.encodeIntElement(8, videoQuality.getHeight(), serialDescriptor);
        structure.endStructure(serialDescriptor);
    }
}
