/*
 * Converts PlayerEvent.SourceAdded to and from a two-element structure: source at index 0 and
 * index at index 1, both required and neither nullable. source goes through a context serializer
 * for Source that wraps a polymorphic Source serializer, built the same way on both sides.
 * deserialize gathers the two elements in any order, checks a two-bit mask, then builds the event.
 * writeSourceAdded always writes both elements.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import unnamed.ValueEncoder;
import unnamed.Reflection;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.ContextSerializer;
import unnamed.MessageFormatter;
import unnamed.PolymorphicSerializer;
import unnamed.TypeDescriptor;
import unnamed.ElementIndexErrors;
import unnamed.BaseStructureEncoder;
import unnamed.GeneratedDescriptor;

public final class SourceAddedSerializer implements TypeSerializer {
    public static final SourceAddedSerializer INSTANCE = new SourceAddedSerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        // source becomes index 0, and the added element named index becomes index 1.
        GeneratedDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceAdded", null, 2, "source", false);
        generated.addElement("index", false);
        descriptor = generated;
    }

    private SourceAddedSerializer() {
    }

    @Override
    public final PlayerEvent.SourceAdded deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        Source source = null;
        int mask = 0;
        // Named sourceIndex to keep the decoded field apart from the loop's element index.
        int sourceIndex = 0;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Non-nullable decode with a polymorphic serializer for Source; passes the source
                // decoded so far.
                source = (Source) composite.decodeSerializableElement(serialDescriptor, 0, new ContextSerializer(Reflection.factory.kotlinClass(Source.class), new PolymorphicSerializer(Reflection.factory.kotlinClass(Source.class), new Annotation[0]), new TypeSerializer[0]), source);
                mask |= 1;
            } else {
                if (index != 1) {
                    ElementIndexErrors.throwUnknownIndex(index);
                    return null;
                }
                // Index 1 holds the int field; no index other than 0 and 1 is accepted.
                sourceIndex = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: with only source read, mask is 1 and 1 & 3 = 1, which differs from 3, so the
        // missing index field is reported. Masking with 3 ignores any higher bits.
        if (3 != (mask & 3)) {
            MessageFormatter.throwMissingFields(mask, 3, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.SourceAdded(source, sourceIndex);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeSourceAdded(encoder, (PlayerEvent.SourceAdded) value);
    }

    public final void writeSourceAdded(ValueEncoder encoder, PlayerEvent.SourceAdded sourceAdded) {
        encoder.getClass();
        sourceAdded.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginStructure(serialDescriptor);
        // Same construction as in deserialize, so a written source reads back through the same
        // serializer.
        ContextSerializer sourceSerializer = new ContextSerializer(Reflection.factory.kotlinClass(Source.class), new PolymorphicSerializer(Reflection.factory.kotlinClass(Source.class), new Annotation[0]), new TypeSerializer[0]);
        Source source = sourceAdded.getSource();
        BaseStructureEncoder structure = (BaseStructureEncoder) composite;
        structure.encodeSerializableElement(serialDescriptor, 0, sourceSerializer, source);
        // This overload takes the element index first and the descriptor last, unlike
        // encodeSerializableElement above it.
        structure.encodeIntElement(1, sourceAdded.getIndex(), serialDescriptor);
        structure.endStructure(serialDescriptor);
    }
}
