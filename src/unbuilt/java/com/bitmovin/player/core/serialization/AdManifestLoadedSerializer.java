/*
 * Converts the ad-manifest-loaded player event to and from a structure with three elements:
 * adConfig at index 0, adBreak at index 1 and downloadTime at index 2. writeAdManifestLoaded opens
 * a structure on the shared static descriptor, writes each element by index and closes it.
 * deserialize reads element indices until the decoder reports -1 and records in a bit mask which
 * indices arrived. Each object-valued element goes through a ContextualSerializer that carries a
 * PolymorphicSerializer as its fallback, so the concrete AdConfig or AdBreak encoding is resolved
 * outside this class. INSTANCE is the one object, and the class keeps no mutable state.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PolymorphicSerializer;
import unnamed.Reflection;
import unnamed.ReflectionFactory;
import unnamed.ScaleType;
import unnamed.SerialDescriptor;
import unnamed.SerializationUtils;
import unnamed.StructuredEncoder;

public final class AdManifestLoadedSerializer implements KSerializer {

    public static final AdManifestLoadedSerializer INSTANCE = new AdManifestLoadedSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element names are listed in index order. adBreak is added with a true argument, and
        // it is also the only element the decoder lets be absent, so this argument and the
        // required mask in deserialize must change together.
        PluginGeneratedSerialDescriptor created = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded", null, 3, "adConfig", false);
        created.addElement("adBreak", true);
        created.addElement("downloadTime", false);
        descriptor = created;
    }

    private AdManifestLoadedSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeAdManifestLoaded(encoder, (PlayerEvent.AdManifestLoaded) value);
    }

    public void writeAdManifestLoaded(Encoder encoder, PlayerEvent.AdManifestLoaded adManifestLoaded) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        ReflectionFactory factory;
        // Both serializers are built again on every call. The ContextualSerializer keeps the
        // polymorphic serializer as the fallback for when no contextual serializer is registered
        // for AdConfig.
        ContextualSerializer adConfigSerializer = new ContextualSerializer((factory = Reflection.factory).getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer(factory.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]);
        AdConfig adConfig = adManifestLoaded.getAdConfig();
        StructuredEncoder structured = (StructuredEncoder) composite;
        structured.encodeSerializableElement(serialDescriptor, 0, adConfigSerializer, adConfig);
        // A non-null adBreak is always written. A null one is skipped unless
        // structured.e(serialDescriptor) returns true, in which case a null element is written.
        // The reader accepts either form.
        if(structured.e(serialDescriptor) || adManifestLoaded.getAdBreak() != null) {
            structured.encodeNullableSerializableElement(serialDescriptor, 1,
                    new ContextualSerializer(factory.getOrCreateKotlinClass(AdBreak.class), ScaleType.nullable(new PolymorphicSerializer(factory.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]),
                    adManifestLoaded.getAdBreak());
        }

        // downloadTime is written whatever its value, and after the optional adBreak, so the
        // elements go out in index order 0, 1, 2.
        structured.encodeLongElement(serialDescriptor, 2, adManifestLoaded.getDownloadTime());
        structured.endStructure(serialDescriptor);
    }

    @Override
    public PlayerEvent.AdManifestLoaded deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // A missing adBreak falls back to this null. downloadTime also starts at 0, but a missing
        // downloadTime is rejected below rather than defaulted.
        AdBreak defaultAdBreak = null;
        long downloadTime = 0L;
        boolean reading = true;
        int seen = 0;
        AdConfig adConfig = null;
        AdBreak adBreak = null;
        // Each pass takes the next element index in encoded order, and -1 ends the loop. Each case
        // ORs its own bit into seen: 1 for adConfig, 2 for adBreak and 4 for downloadTime.
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            ReflectionFactory factory;
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The adConfig read so far is passed in as the previous value, so if index 0
                    // repeats, the decoder is handed the earlier result.
                    adConfig = (AdConfig) composite.decodeSerializableElement(serialDescriptor, 0,
                            new ContextualSerializer((factory = Reflection.factory).getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer(factory.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]),
                            new KSerializer[0]), adConfig);
                    seen |= 1;
                    break;
                case 1:
                    adBreak = (AdBreak) composite.decodeNullableSerializableElement(serialDescriptor, 1,
                            new ContextualSerializer((factory = Reflection.factory).getOrCreateKotlinClass(AdBreak.class), ScaleType.nullable(new PolymorphicSerializer(factory.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])),
                            new KSerializer[0]), adBreak);
                    seen |= 2;
                    break;
                case 2:
                    downloadTime = composite.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                // Any index other than -1, 0, 1 or 2 is handed to throwUnknownIndex.
                default:
                    SerializationUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);
        // Mask 5 requires bit 1 (adConfig) and bit 4 (downloadTime); adBreak is optional. Example:
        // input holding only adConfig and adBreak gives seen = 3, and 3 & 5 = 1, which is not 5,
        // so throwMissingField is called with seen 3 and required mask 5.
        if((seen & 5) != 5) {
            MessageFormatter.throwMissingField(seen, 5, serialDescriptor);
            throw null;
        } else {
            AdBreak resultAdBreak;
            // If bit 2 is clear, adBreak never appeared, so the null default is used instead of
            // the loop variable.
            if((seen & 2) == 0) {
                resultAdBreak = defaultAdBreak;
            } else {
                resultAdBreak = adBreak;
            }

            return new PlayerEvent.AdManifestLoaded(adConfig, resultAdBreak, downloadTime);
        }
    }

}
