/*
 * Creates a new AttributeDateRangeParser on each get, supplying the AttributeParser obtained from
 * the wrapped provider at that moment; create and newInstance are static shortcuts to the
 * constructors.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.core.media.AttributeParser;

import unnamed.gc6;
import unnamed.gf2;

public final class AttributeDateRangeParserProvider implements gf2 {
    private final gc6 provider;

    public AttributeDateRangeParserProvider(gc6 provider) {
        this.provider = provider;
    }

    public static AttributeDateRangeParserProvider create(gc6 provider) {
        return new AttributeDateRangeParserProvider(provider);
    }

    public static AttributeDateRangeParser newInstance(AttributeParser attributeParser) {
        return new AttributeDateRangeParser(attributeParser);
    }

    @Override
    public AttributeDateRangeParser get() {
        return newInstance((AttributeParser) this.provider.get());
    }
}
