/*
 * Converts a SynchronizationConfigEntry to and from a two-element structure: source as a string at
 * index 0 and method as a LiveSynchronizationMethod at index 1. A single INSTANCE and a static
 * descriptor are shared by both directions. The enum is handled by an EnumSerializer built from
 * the enum's serial name and its values() on each call. deserialize requires both elements before
 * it constructs the entry.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.EnumSerializer;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldExceptions;
import unnamed.n81;
import unnamed.p79;

public final class SynchronizationConfigEntrySerializer implements KSerializer {
    public static final SynchronizationConfigEntrySerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    private SynchronizationConfigEntrySerializer() {
    }

    @Override
    public SynchronizationConfigEntry deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor2 = getDescriptor();
        SerialDescriptor serialDescriptor = descriptor2;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        // Here local0 holds index 0 (source) and local1 holds index 1 (method), so the names
        // follow the indices.
        String local0 = null;
        int seen0 = 0;
        Object local1 = null;
        boolean local2 = true;
        while (local2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            int index = decodeElementIndex;
            if (decodeElementIndex != -1) {
                switch (index) {
                    case 0:
                        // source is read as a plain string element, and a repeated index 0
                        // replaces the earlier string.
                        String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                        local0 = decodeStringElement;
                        seen0 |= 1;
                        break;
                    case 1:
                        // The EnumSerializer is built from LiveSynchronizationMethod.values(), so
                        // only the constants listed there can be decoded.
                        Object decodeNullableSerializableElement = beginStructure.q(descriptor2, 1, new EnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), local1);
                        local1 = decodeNullableSerializableElement;
                        seen0 |= 2;
                        break;
                    default:
                        UnknownFieldExceptions.throwUnknown(index);
                        return null;
                }
            } else {
                local2 = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: source present but method absent gives seen0 = 1, 3 & 1 = 1, and the
        // missing-field branch runs. Both elements must appear in the input.
        int seenMask = 3 & seen0;
        Object obj = local1;
        if (3 != seenMask) {
            p79.P(seen0, 3, descriptor2);
            throw null;
        }
        // The cast passes a null method through unchanged, and source comes straight from the
        // decoded string.
        return new SynchronizationConfigEntry(local0, (LiveSynchronizationMethod) obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (SynchronizationConfigEntry) obj);
    }

    /**
     * Writes source at index 0 as a string, then the method at index 1 with an EnumSerializer
     * built the same way as in deserialize. The nullable write lets a null getMethod be encoded.
     */
    public void encode(Encoder encoder, SynchronizationConfigEntry synchronizationConfigEntry) {
        SynchronizationConfigEntry synchronizationConfigEntry2 = synchronizationConfigEntry;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        String source = synchronizationConfigEntry2.getSource();
        CompositeEncoder taggedEncoder = beginStructure;
        taggedEncoder.encodeStringElement(descriptor2, 0, source);
        taggedEncoder.encodeNullableSerializableElement(descriptor2, 1, new EnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), synchronizationConfigEntry2.getMethod());
        taggedEncoder.endStructure(descriptor2);
    }

    static {
        SynchronizationConfigEntrySerializer synchronizationConfigEntrySerializer = new SynchronizationConfigEntrySerializer();
        INSTANCE = synchronizationConfigEntrySerializer;
        PluginGeneratedSerialDescriptor synchronizationConfigEntry = n81.n("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2, "source", false);
        // method is appended after source, giving it index 1, which matches the order used in
        // encode and the case labels in deserialize.
        synchronizationConfigEntry.addElement("method", false);
        descriptor = synchronizationConfigEntry;
    }
}
