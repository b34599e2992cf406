/*
 * Converts PlayerEvent.CastStarted to and from a one-element structure holding deviceName at index
 * 0. The element is required but nullable. deserialize throws if it never appears, yet accepts an
 * explicit null. writeCastStarted always writes it, null or not.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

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
import unnamed.GeneratedDescriptor;

public final class CastStartedSerializer implements TypeSerializer {
    public static final CastStartedSerializer INSTANCE = new CastStartedSerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        // deviceName is index 0, flagged false; deserialize requires it.
        GeneratedDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1, "deviceName", false);
        descriptor = generated;
    }

    private CastStartedSerializer() {
    }

    @Override
    public final PlayerEvent.CastStarted deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        int mask = 0;
        // Starts null and is passed as the previous value when decoding, so a repeated element
        // receives the earlier result.
        String deviceName = null;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    ElementIndexErrors.throwUnknownIndex(index);
                    return null;
                }
                // Nullable string serializer: a present null value still counts as present and
                // sets the bit.
                deviceName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, deviceName);
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // mask is 1 only when deviceName was read; 0 means the element was missing and the event
        // is not built.
        if (1 != mask) {
            MessageFormatter.throwMissingFields(mask, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.CastStarted(deviceName);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeCastStarted(encoder, (PlayerEvent.CastStarted) value);
    }

    public final void writeCastStarted(ValueEncoder encoder, PlayerEvent.CastStarted castStarted) {
        encoder.getClass();
        castStarted.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginStructure(serialDescriptor);
        // Written unconditionally, even when null, so the required check in deserialize passes on
        // read-back.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, castStarted.getDeviceName());
        composite.endStructure(serialDescriptor);
    }
}
