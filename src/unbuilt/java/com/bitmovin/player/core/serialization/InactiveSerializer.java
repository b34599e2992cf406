/*
 * Serializes the field-less PlayerEvent.Inactive as an empty structure and reads it back from one,
 * rejecting any element inside.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.TypeDescriptor;
import unnamed.ElementIndexErrors;
import unnamed.GeneratedDescriptor;

public final class InactiveSerializer implements TypeSerializer {
    public static final InactiveSerializer INSTANCE = new InactiveSerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        // The name string identifies the structure, which has zero elements.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.Inactive", null, 0);
        descriptor = generated;
    }

    private InactiveSerializer() {
    }

    @Override
    public final PlayerEvent.Inactive deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        // With no elements, the first index must be -1 to produce the event.
        int index = composite.decodeElementIndex(serialDescriptor);
        if (index == -1) {
            composite.endStructure(serialDescriptor);
            return new PlayerEvent.Inactive();
        }
        // A non-end index means the input carried a field that Inactive does not have.
        ElementIndexErrors.throwUnknownIndex(index);
        return null;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeInactive(encoder, (PlayerEvent.Inactive) value);
    }

    public final void writeInactive(ValueEncoder encoder, PlayerEvent.Inactive inactive) {
        encoder.getClass();
        // Fails on a null event before any output is started.
        inactive.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        // Structure begun and ended with nothing inside, matching what deserialize expects.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
