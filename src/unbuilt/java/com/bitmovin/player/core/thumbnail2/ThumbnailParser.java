/*
 * Parses downloaded thumbnail bytes into Thumbnail objects. parse runs UrlUtil.fetch with the
 * stored fetcher inside a CollectionBuilder.buildList callback, whose collector gathers the
 * SegmentWindows, then turns each window into a Thumbnail with ThumbnailBuilder and keeps only
 * non-null results. A ParseFailure is wrapped in an IOException and rethrown without being
 * declared.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.media2.CollectionBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ParseFailure;
import unnamed.RequestOptions;
import unnamed.SegmentCollector;
import unnamed.SegmentWindow;
import unnamed.ThumbnailFetcher;
import unnamed.UnaryFunction;
import unnamed.UnitObject;
import unnamed.UrlUtil;

public final class ThumbnailParser implements ThumbnailSource {
    private final ThumbnailFetcher fetcher;

    public ThumbnailParser(ThumbnailFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public List<Thumbnail> parse(final byte[] bytes, String baseUrl) {
        try {
            Iterable segments = CollectionBuilder.buildList(new UnaryFunction() {
                @Override
                public Object invoke(Object o) {
                    SegmentCollector window = (SegmentCollector) o;
                    ThumbnailFetcher t = ThumbnailParser.this.fetcher;
                    byte[] copy = bytes;
                    UrlUtil.fetch(t, copy, RequestOptions.DEFAULT, window);
                    return UnitObject.INSTANCE;
                }
            });
            List<Thumbnail> thumbnails = new ArrayList<>();
            for (Object segment : segments) {
                Thumbnail thumbnail = ThumbnailBuilder.createThumbnail((SegmentWindow) segment, baseUrl);
                // Windows without usable text give null and are skipped, so the list may be
                // shorter than the number of windows, or empty.
                if (thumbnail != null) {
                    thumbnails.add(thumbnail);
                }
            }
            return thumbnails;
        } catch (ParseFailure error) {
            // Callers receive this IOException even though parse declares none, so the compiler
            // will only let them catch it through a broader type such as Exception.
            throw sneakyThrow(new IOException(error));
        }
    }

    // Rethrows a checked exception that the interface method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
