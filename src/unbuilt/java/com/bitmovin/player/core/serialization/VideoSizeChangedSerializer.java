/*
 * Converts PlayerEvent.VideoSizeChanged to and from a structure with three required elements:
 * width at 0, height at 1 and aspectRatio at 2. deserialize accepts them in any order, tracks them
 * in a three-bit mask and fails if one is missing. writeVideoSizeChanged writes all three in index
 * order through the BaseStructureEncoder form of the encoder. The descriptor is built once and
 * shared by both directions.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.ValueEncoder;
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

public final class VideoSizeChangedSerializer implements TypeSerializer {
    public static final VideoSizeChangedSerializer INSTANCE = new VideoSizeChangedSerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        // width is index 0, and height and aspectRatio follow as 1 and 2, matching the branches in
        // deserialize.
        GeneratedDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged", null, 3, "width", false);
        generated.addElement("height", false);
        generated.addElement("aspectRatio", false);
        descriptor = generated;
    }

    private VideoSizeChangedSerializer() {
    }

    @Override
    public final PlayerEvent.VideoSizeChanged deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        // These starting values never reach a built event, because all three elements must be read
        // first.
        float aspectRatio = 0.0f;
        int width = 0;
        int mask = 0;
        int height = 0;
        while (running) {
            // -1 ends the loop; 0, 1 and 2 map to width, height and aspectRatio.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                width = composite.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                height = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else {
                // Anything past 2 is an unknown element.
                if (index != 2) {
                    ElementIndexErrors.throwUnknownIndex(index);
                    return null;
                }
                aspectRatio = composite.decodeFloatElement(serialDescriptor, 2);
                mask |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: reading width and aspectRatio but not height gives mask 5, and 5 & 7 = 5 is not
        // 7, so the event is not built.
        if (7 != (mask & 7)) {
            MessageFormatter.throwMissingFields(mask, 7, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.VideoSizeChanged(width, height, aspectRatio);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeVideoSizeChanged(encoder, (PlayerEvent.VideoSizeChanged) value);
    }

    public final void writeVideoSizeChanged(ValueEncoder encoder, PlayerEvent.VideoSizeChanged videoSizeChanged) {
        encoder.getClass();
        videoSizeChanged.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginStructure(serialDescriptor);
        int width = videoSizeChanged.getWidth();
        // A composite that is not a BaseStructureEncoder raises a ClassCastException here.
        BaseStructureEncoder structure = (BaseStructureEncoder) composite;
        // Int overload: index, value, then descriptor.
        structure.encodeIntElement(0, width, serialDescriptor);
        structure.encodeIntElement(1, videoSizeChanged.getHeight(), serialDescriptor);
        // The float overload puts the descriptor first, like the decode calls.
        structure.encodeFloatElement(serialDescriptor, 2, videoSizeChanged.getAspectRatio());
        structure.endStructure(serialDescriptor);
    }
}
