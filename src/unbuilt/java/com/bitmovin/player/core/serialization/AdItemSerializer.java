/*
 * Writes an AdItem in one of two shapes chosen by how many sources it has. Exactly one source
 * gives a flat single-source surrogate. Any other count gives a surrogate holding a list of
 * per-source surrogates. The advertised descriptor is always the single-source one, even when the
 * list form is written. Reading is refused.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

import java.util.ArrayList;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class AdItemSerializer implements KSerializer {
    public static final AdItemSerializer INSTANCE = new AdItemSerializer();
    private static final SerialDescriptor descriptor = SingleSourceAdItemSurrogate.Companion.serializer().getDescriptor();
    
    private AdItemSerializer() {
        super();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (AdItem) value);
    }
    
    public void serialize(Encoder encoder, AdItem value) {
        // A single source is written in the flat form, several sources as a list
        if (value.getSources().length == 1) {
            // The type is fixed to Ima here and in the list branch, whatever the source itself is,
            // and the source contributes only its tag.
            SingleSourceAdItemSurrogate surrogate = new SingleSourceAdItemSurrogate(AdSourceType.Ima,
                    value.getPosition(), value.getSources()[0].getTag());
            encoder.encodeSerializableValue(SingleSourceAdItemSurrogate.Companion.serializer(), surrogate);
            return;
        }
        // Zero sources also land here. For example, a zero-length array writes the multi-source
        // form with an empty list.
        AdSourceType type = AdSourceType.Ima;
        String position = value.getPosition();
        AdSource[] sources = value.getSources();
        // The list is sized to the source count and filled in array order, so the written list
        // keeps the item's source order.
        ArrayList<AdSourceSurrogate> sourceSurrogates = new ArrayList<>(sources.length);
        for (AdSource source : sources) {
            sourceSurrogates.add(new AdSourceSurrogate(source.getTag()));
        }
        MultiSourceAdItemSurrogate surrogate = new MultiSourceAdItemSurrogate(type, position, sourceSurrogates);
        encoder.encodeSerializableValue(MultiSourceAdItemSurrogate.Companion.serializer(), surrogate);
    }
    
    @Override
    public Void deserialize(Decoder decoder) {
        // Decoding always throws, so AdItem can only be written.
        throw BundleUtil.deserializationNotSupported(decoder, "Deserialization of AdItem not implemented");
    }
}
