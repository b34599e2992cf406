/*
 * Builds a new DefaultDateRangeParser on each get, pulling the TagParser and DateRangeProcessor
 * from two injected providers; create and newInstance are static shortcuts to the two
 * constructors.
 */
package com.bitmovin.player.core.daterange;

import unnamed.gc6;
import unnamed.gf2;

public final class DefaultDateRangeParserProvider implements gf2 {
    private final gc6 parserProvider;
    private final gc6 builderProvider;

    public DefaultDateRangeParserProvider(gc6 parserProvider, gc6 builderProvider) {
        this.parserProvider = parserProvider;
        this.builderProvider = builderProvider;
    }

    public static DefaultDateRangeParserProvider create(gc6 parserProvider, gc6 builderProvider) {
        return new DefaultDateRangeParserProvider(parserProvider, builderProvider);
    }

    public static DefaultDateRangeParser newInstance(TagParser tagParser, DateRangeProcessor dateRangeProcessor) {
        return new DefaultDateRangeParser(tagParser, dateRangeProcessor);
    }

    @Override
    public DefaultDateRangeParser get() {
        // Both providers are queried on every call, so whether parsers and processors are shared
        // depends on what those providers return.
        return newInstance((TagParser) this.parserProvider.get(), (DateRangeProcessor) this.builderProvider.get());
    }
}
