/*
 * Converts PlayerEvent.StallStarted to and from an empty structure. The descriptor declares zero
 * elements, the writer opens and immediately closes the structure, and the reader accepts only the
 * end marker. Every decode returns a new StallStarted instance, since there is no data to read.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.TypeDescriptor;
import unnamed.FieldErrors;
import unnamed.GeneratedDescriptor;

public final class StallStartedSerializer implements TypeSerializer {
    public static final StallStartedSerializer INSTANCE = new StallStartedSerializer();
    /**
     * Constructed directly with an element count of 0 rather than through createDescriptor, which
     * in the other serializers also takes a first element name.
     */
    private static final TypeDescriptor DESCRIPTOR = new GeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallStarted", null, 0);

    public void writeStallStarted(ValueEncoder encoder, PlayerEvent.StallStarted self2) {
        TypeDescriptor serialDesc = getDescriptor();
        // Begin and end still bracket the value with nothing in between, keeping the same call
        // pattern as the serializers that have elements.
        StructureEncoder output = encoder.beginStructure(serialDesc);
        output.endStructure(serialDesc);
    }

    private StallStartedSerializer() {
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeStallStarted(encoder, (PlayerEvent.StallStarted) value);
    }

    @Override // unnamed.TypeSerializer
    public PlayerEvent.StallStarted deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDesc = getDescriptor();
        StructureDecoder input = decoder.beginStructure(serialDesc);
        // There is no flag or bit field here. -1 closes the structure and returns at once, and any
        // other index is unknown because the descriptor has no elements.
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    input.endStructure(serialDesc);
                    return new PlayerEvent.StallStarted();
                default:
                    FieldErrors.throwUnknownField(index);
                    return null;
            }
        }
    }
}
