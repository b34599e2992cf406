/*
 * Encodes and decodes the ScalingModeChanged event as two required enum elements, from (index 0)
 * and to (index 1). Both are handled by an EnumValueSerializer over ScalingMode.values().
 * Serialize writes both unconditionally. Deserialize sets a mask bit for each element it reads and
 * builds the event only when both are present; otherwise it passes the mask to missing-field
 * reporting.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.ScalingMode;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.DataSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.EnumValueSerializer;
import unnamed.MessageFormatter;
import unnamed.TypeDescriptor;
import unnamed.DecodingErrors;
import unnamed.DefaultStructureEncoder;
import unnamed.GeneratedTypeDescriptor;

public final class ScalingModeChangedSerializer implements DataSerializer {
    public static final ScalingModeChangedSerializer INSTANCE = new ScalingModeChangedSerializer();
    private static final GeneratedTypeDescriptor descriptor;

    static {
        // Both elements are added with false, and neither gets a fallback value in deserialize.
        GeneratedTypeDescriptor serialDescriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged", null, 2, "from", false);
        serialDescriptor.addElement("to", false);
        descriptor = serialDescriptor;
    }

    private ScalingModeChangedSerializer() {
    }

    @Override
    public PlayerEvent.ScalingModeChanged deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // The null starting values can reach the constructor only if never read, and that case
        // fails the mask check.
        ScalingMode from = null;
        ScalingMode to = null;
        int mask = 0;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A new enum serializer is created for each element read, and the value decoded so
                // far is passed as the previous value.
                from = (ScalingMode) structure.decodeSerializableElement(descriptor2, 0, new EnumValueSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), from);
                mask |= 1;
            } else if (index == 1) {
                to = (ScalingMode) structure.decodeSerializableElement(descriptor2, 1, new EnumValueSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), to);
                mask |= 2;
            } else {
                // Indices other than 0 and 1 go to unknownField, and null is returned if that call
                // comes back.
                DecodingErrors.unknownField(index);
                return null;
            }
        }
        structure.endStructure(descriptor2);
        // Example: reading both elements gives mask 3 and the event is built; reading only to
        // gives mask 2, and 2 & 3 = 2, so missingFields(2, 3, ...) runs instead.
        if (3 == (mask & 3)) {
            return new PlayerEvent.ScalingModeChanged(from, to);
        }
        MessageFormatter.missingFields(mask, 3, descriptor2);
        // If missingFields returns, throwing null raises a NullPointerException, so no incomplete
        // event is returned.
        throw null;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (PlayerEvent.ScalingModeChanged) value);
    }

    public void serialize(ValueEncoder encoder, PlayerEvent.ScalingModeChanged value) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(descriptor2);
        DefaultStructureEncoder elementEncoder = (DefaultStructureEncoder) structure;
        // The same enum serializer setup as in decoding keeps the written form readable by
        // deserialize, and both elements are always written.
        elementEncoder.encodeSerializableElement(descriptor2, 0, new EnumValueSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.getFrom());
        elementEncoder.encodeSerializableElement(descriptor2, 1, new EnumValueSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.getTo());
        elementEncoder.endStructure(descriptor2);
    }
}
