/*
 * ExtractorsFactory that hands out one fixed extractor, so a media source built with it parses its
 * data with that extractor alone.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import java.util.Map;

import unnamed.Extractor;
import unnamed.ExtractorsFactory;
import unnamed.SubtitleParserFactory;

final class SingleExtractorsFactory
implements ExtractorsFactory {
    private final Extractor extractor;

    public SingleExtractorsFactory(Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns the same extractor instance in a new one-element array.
        return new Extractor[]{this.extractor};
    }

    @Override
    @Deprecated
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        // Both setters change nothing and return this, so subtitle settings from callers never
        // reach the fixed extractor.
        return this;
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParserFactory subtitleParserFactory) {
        return this;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The URI and response headers have no effect on the result.
        return this.createExtractors();
    }
}
