/*
 * Converts PlayerEvent.AdFinished to and from a structure holding one optional element, ad, at
 * index 0. Both sides use a nullable polymorphic serializer for Ad. deserialize accepts an empty
 * structure and yields an event with a null ad. writeAdFinished leaves ad out when it is null,
 * unless the encoder requests defaults.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import unnamed.ValueEncoder;
import unnamed.Reflection;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.ContextSerializer;
import unnamed.PolymorphicSerializer;
import unnamed.TypeDescriptor;
import unnamed.ScaleType;
import unnamed.ElementIndexErrors;
import unnamed.GeneratedDescriptor;

public final class AdFinishedSerializer implements TypeSerializer {
    public static final AdFinishedSerializer INSTANCE = new AdFinishedSerializer();
    /**
     * One element, ad, flagged true; deserialize treats it as optional.
     */
    private static final GeneratedDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdFinished", null, 1, "ad", true);

    private AdFinishedSerializer() {
    }

    @Override
    public final PlayerEvent.AdFinished deserialize(ValueDecoder decoder) {
        // Fails on a null decoder before a structure is begun.
        decoder.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        Ad ad = null;
        int mask = 0;
        // Loops until decodeElementIndex returns -1; only index 0 is valid and any other index
        // throws.
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    ElementIndexErrors.throwUnknownIndex(index);
                    return null;
                }
                // Built from Ad's class plus a nullable polymorphic serializer for Ad.
                // writeAdFinished uses the same construction, and the two must stay in step.
                ad = (Ad) composite.decodeNullableSerializableElement(serialDescriptor, 0, new ContextSerializer(Reflection.factory.kotlinClass(Ad.class), ScaleType.nullable(new PolymorphicSerializer(Reflection.factory.kotlinClass(Ad.class), new Annotation[0])), new TypeSerializer[0]), ad);
                // Assigned rather than or-ed because there is only one element bit; a repeated ad
                // just sets it again.
                mask = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // With no ad element read the event gets a null ad, so an empty structure is valid input.
        if (mask == 0) {
            ad = null;
        }
        return new PlayerEvent.AdFinished(ad);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        writeAdFinished(encoder, (PlayerEvent.AdFinished) value);
    }

    public final void writeAdFinished(ValueEncoder encoder, PlayerEvent.AdFinished adFinished) {
        encoder.getClass();
        adFinished.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginStructure(serialDescriptor);
        // Skipped when ad is null unless defaults are requested; reading the output back yields a
        // null ad either way.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || adFinished.getAd() != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, new ContextSerializer(Reflection.factory.kotlinClass(Ad.class), ScaleType.nullable(new PolymorphicSerializer(Reflection.factory.kotlinClass(Ad.class), new Annotation[0])), new TypeSerializer[0]), adFinished.getAd());
        }
        composite.endStructure(serialDescriptor);
    }
}
