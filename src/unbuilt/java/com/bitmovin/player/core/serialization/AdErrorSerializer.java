/*
 * Converts PlayerEvent.AdError to and from a four-element structure through one shared descriptor:
 * adItem at index 0, code at 1, message at 2 and adConfig at 3. deserialize reads elements in
 * whatever order the decoder yields them and records each in a bitmask. It then rejects input
 * missing any of the first three and builds the event. writeAdError emits the same indices in
 * order and skips adConfig when it is null, unless the encoder asks for defaults. Both sides
 * depend on the descriptor's element order matching these index numbers.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import unnamed.ValueEncoder;
import unnamed.Reflection;
import unnamed.StringValueSerializer;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.ContextSerializer;
import unnamed.MessageFormatter;
import unnamed.PolymorphicSerializer;
import unnamed.TypeDescriptor;
import unnamed.ScaleType;
import unnamed.ElementIndexErrors;
import unnamed.BaseStructureEncoder;
import unnamed.GeneratedDescriptor;

public final class AdErrorSerializer implements TypeSerializer {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final AdErrorSerializer INSTANCE = new AdErrorSerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        // The first name given here is index 0 and each addElement takes the next index, so
        // reordering these calls would misalign every index used below. Only adConfig is added
        // with true, and it is the one element deserialize treats as optional.
        GeneratedDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdError", null, 4, "adItem", false);
        generated.addElement("code", false);
        generated.addElement("message", false);
        generated.addElement("adConfig", true);
        descriptor = generated;
    }

    private AdErrorSerializer() {
    }

    @Override
    public final PlayerEvent.AdError deserialize(ValueDecoder decoder) {
        // Dereferencing decoder makes a null argument fail here with a NullPointerException,
        // before any structure is opened.
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit n of mask is set once element n has been read: adItem sets 1, code 2, message 4 and
        // adConfig 8.
        int mask = 0;
        AdItem adItem = null;
        AdConfig adConfig = null;
        boolean running = true;
        String message = null;
        int code = 0;
        while (running) {
            // A return of -1 ends the structure; any index outside 0..3 is rejected as unknown.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Passes the current adItem as the previous value, which is null unless the
                // element already appeared. The element is nullable, so a present but null adItem
                // still sets its bit.
                adItem = (AdItem) composite.decodeNullableSerializableElement(serialDescriptor, 0, new ContextSerializer(Reflection.factory.kotlinClass(AdItem.class), null, new TypeSerializer[0]), adItem);
                mask |= 1;
            } else if (index == 1) {
                code = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                message = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, message);
                mask |= 4;
            } else {
                if (index != 3) {
                    ElementIndexErrors.throwUnknownIndex(index);
                    return null;
                }
                // Built from AdConfig's class plus a nullable polymorphic serializer for the same
                // class; writeAdError builds the identical serializer, and the two must stay in
                // step.
                adConfig = (AdConfig) composite.decodeNullableSerializableElement(serialDescriptor, 3, new ContextSerializer(Reflection.factory.kotlinClass(AdConfig.class), ScaleType.nullable(new PolymorphicSerializer(Reflection.factory.kotlinClass(AdConfig.class), new Annotation[0])), new TypeSerializer[0]), adConfig);
                mask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        // adItem, code and message are required
        if (7 != (mask & 7)) {
            // Example: if only code and message arrived, mask is 6 and 6 & 7 = 6, so this path is
            // taken. Masking with 7 drops adConfig's bit 8, so its absence never fails. The throw
            // null keeps control from reaching the constructor.
            MessageFormatter.throwMissingFields(mask, 7, serialDescriptor);
            throw null;
        }
        // An adConfig that never appeared yields null, the optional element's default.
        if ((mask & 8) == 0) {
            adConfig = null;
        }
        return new PlayerEvent.AdError(adItem, code, message, adConfig);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeAdError(encoder, (PlayerEvent.AdError) value);
    }

    public final void writeAdError(ValueEncoder encoder, PlayerEvent.AdError adError) {
        encoder.getClass();
        adError.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginStructure(serialDescriptor);
        // Index 0 is written with the same serializer shape that deserialize reads it with.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, new ContextSerializer(Reflection.factory.kotlinClass(AdItem.class), null, new TypeSerializer[0]), adError.getAdItem());
        ((BaseStructureEncoder) composite).encodeIntElement(1, adError.getCode(), serialDescriptor);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, adError.getMessage());
        // Unless the encoder requests defaults, a null adConfig is left out, and deserialize
        // restores it to null on read-back.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || adError.getAdConfig() != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, new ContextSerializer(Reflection.factory.kotlinClass(AdConfig.class), ScaleType.nullable(new PolymorphicSerializer(Reflection.factory.kotlinClass(AdConfig.class), new Annotation[0])), new TypeSerializer[0]), adError.getAdConfig());
        }
        composite.endStructure(serialDescriptor);
    }
}
