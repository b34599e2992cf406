/*
 * Converts PlayerEvent.AdBreakStarted to and from a structure with one element, "adBreak", which
 * holds the event's nullable AdBreak. serialize casts and delegates to encodeAdBreakStarted, and
 * deserialize rebuilds the event. Both rely on the one descriptor built in the static block, so
 * element index 0 means "adBreak" on both sides. The ad break is handled by a contextual
 * serializer with a nullable polymorphic AdBreak serializer as its fallback. There is no per-call
 * state, and callers use INSTANCE.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.IndexUtils;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PolymorphicSerializer;
import unnamed.Reflection;
import unnamed.ReflectionFactory;
import unnamed.ScaleType;
import unnamed.SerialDescriptor;
import unnamed.BundleUtil;

public final class AdBreakStartedSerializer implements KSerializer {

    public static final AdBreakStartedSerializer INSTANCE = new AdBreakStartedSerializer();

    /**
     * Set once in the static block and shared by encode and decode.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdBreakStartedSerializer(){}

    @Override
    public SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value){
        this.encodeAdBreakStarted(encoder, (PlayerEvent.AdBreakStarted) value);
    }

    @Override
    public PlayerEvent.AdBreakStarted deserialize(Decoder decoder){
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 0 is set once "adBreak" has been read; when the input lacks the element, the bit
        // stays 0 and the rebuilt event carries a null ad break.
        int readMask = 0;
        AdBreak decodedAdBreak = null;

        while (reading){
            // Elements arrive in the order the decoder yields them; -1 ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index){
                case -1:
                    reading = false;
                    break;
                case 0:
                    ReflectionFactory reflection;
                    // The ad break decoded so far is passed back as the previous value, so a
                    // repeated element is decoded with it available.
                    decodedAdBreak = (AdBreak) input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            new ContextualSerializer(
                                    (reflection = Reflection.factory).getOrCreateKotlinClass(AdBreak.class),
                                    ScaleType.nullable(new PolymorphicSerializer(reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])),
                                    new KSerializer[0]),
                            decodedAdBreak);
                    readMask |= 1;
                    break;
                default:
                    IndexUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // Example: a structure containing "adBreak" sets readMask to 1 and keeps the decoded
        // value, while an empty one leaves 0 and gives null.
        AdBreak adBreak = (readMask & 1) != 0 ? (AdBreak)decodedAdBreak : null;
        Object result = new PlayerEvent.AdBreakStarted(adBreak);
        return (PlayerEvent.AdBreakStarted) result;
    }

    public void encodeAdBreakStarted(Encoder encoder, PlayerEvent.AdBreakStarted value){
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Skipping the element is allowed only when the ad break is null and defaults are not
        // requested; decoding maps the missing element back to null, so the round trip keeps a
        // null ad break.
        if (output.shouldEncodeElementDefault(descriptor) || value.getAdBreak() != null){
            ReflectionFactory reflection;
            output.encodeNullableSerializableElement(
                    descriptor,
                    0,
                    new ContextualSerializer(
                            (reflection = Reflection.factory).getOrCreateKotlinClass(AdBreak.class),
                            ScaleType.nullable(new PolymorphicSerializer(reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])),
                            new KSerializer[0]),
                    value.getAdBreak());
        }

        output.endStructure(descriptor);
    }

    static {
        // One element, "adBreak", under the event's serial name; its true flag fits deserialize
        // accepting the element as missing.
        descriptor = BundleUtil.createDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted",
                null,
                1,
                "adBreak",
                true);
    }
}
