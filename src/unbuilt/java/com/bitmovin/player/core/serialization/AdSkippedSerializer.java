/*
 * Converts PlayerEvent.AdSkipped to and from a structure with a single nullable element, "ad", at
 * index 0. Both write and deserialize handle the Ad through a ContextualSerializer whose fallback
 * is a PolymorphicSerializer for Ad wrapped to allow null, so the encoded form follows the
 * concrete Ad class. The shared static descriptor fixes the element name and index that both
 * directions rely on.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PolymorphicSerializer;
import unnamed.Reflection;
import unnamed.ReflectionFactory;
import unnamed.ScaleType;
import unnamed.SerialDescriptor;
import unnamed.BundleUtil;
import unnamed.UnknownFieldHandler;

public final class AdSkippedSerializer implements KSerializer {
    public static final AdSkippedSerializer INSTANCE = new AdSkippedSerializer();
    /**
     * One element, "ad", flagged true; this agrees with deserialize, which accepts input without
     * it and yields a null ad.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createPluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdSkipped", null, 1, "ad", true);

    private AdSkippedSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        write(encoder, (PlayerEvent.AdSkipped) obj);
    }

    public void write(Encoder encoder, PlayerEvent.AdSkipped value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Ad ad = value.getAd();
        // The ad element is skipped when the ad is null unless output.e(serialDesc) returns true,
        // so a null ad normally leaves an empty structure that deserialize turns back into a null
        // ad.
        if (output.e(serialDesc) || ad != null) {
            ReflectionFactory factory = Reflection.factory;
            // A new contextual serializer is built on each call, with the nullable polymorphic Ad
            // serializer as its fallback; deserialize builds the same one, so both sides agree on
            // the form.
            output.encodeNullableSerializableElement(serialDesc, 0, new ContextualSerializer(factory.getOrCreateKotlinClass(Ad.class), ScaleType.nullable(new PolymorphicSerializer(factory.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), value.getAd());
        }
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public PlayerEvent.AdSkipped deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Ad ad = null;
        // ad is never assigned and only serves as the null fallback when index 0 never appears;
        // decodedAd is also passed back in as the previous value for the element.
        Ad decodedAd = null;
        int seen1 = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // An index of -1 ends the element loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen1 |= 1;
                ReflectionFactory factory = Reflection.factory;
                decodedAd = (Ad) input.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(factory.getOrCreateKotlinClass(Ad.class), ScaleType.nullable(new PolymorphicSerializer(factory.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), decodedAd);
            } else {
                // Any index other than 0 or -1 goes to UnknownFieldHandler.handleUnknown, and if
                // that call returns, deserialize returns null instead of an event.
                UnknownFieldHandler.handleUnknown(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // Example: input {} leaves seen1 at 0 and gives AdSkipped(null); input that contains ad
        // sets bit 0, so the decoded value is used.
        return new PlayerEvent.AdSkipped(seen1 != 0 ? decodedAd : ad);
    }
}
