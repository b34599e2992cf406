/*
 * Reads a whole stream into memory and hands the bytes, together with the uri string, to a
 * ThumbnailSource, returning its parsed thumbnail list.
 */
package com.bitmovin.player.core.thumbnail3;

import android.net.Uri;

import com.bitmovin.player.core.thumbnail.StreamUtils;
import com.bitmovin.player.core.thumbnail2.ThumbnailSource;

import java.io.InputStream;
import java.util.List;

import unnamed.CueParser;
import unnamed.DefaultConstructorMarker;
import unnamed.StreamParser;

public final class ThumbnailParser implements StreamParser {

    private final ThumbnailSource decoder;

    public ThumbnailParser(ThumbnailSource decoder) {
        this.decoder = decoder;
    }

    public ThumbnailParser(ThumbnailSource thumbnailSource, int i, DefaultConstructorMarker marker) {
        // If bit 0 of i is set, a thumbnail2 ThumbnailParser over a new CueParser is used; the
        // no-arg constructor passes 1, so it always gets that default.
        this((i & 1) != 0 ? new com.bitmovin.player.core.thumbnail2.ThumbnailParser(new CueParser()) : thumbnailSource);
    }

    public ThumbnailParser() {
        this(null, 1, null);
    }

    @Override
public List parse(Uri uri, InputStream stream) {
        ThumbnailSource thumbnailSource = decoder;
// The entire stream is buffered before parsing, so memory use grows with the track size.
byte[] bArray = StreamUtils.readStreamFully$default( stream, 0, 1, null);
return thumbnailSource.parse(bArray, uri.toString());
}
}
