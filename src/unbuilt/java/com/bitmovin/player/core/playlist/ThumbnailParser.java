/*
 * Static helpers that turn parsed playlist pieces into Thumbnail objects and resolve their URIs.
 * getImageTile reads a tile tag's RESOLUTION, LAYOUT and DURATION into an ImageTile. getThumbnails
 * resolves a Segment's URI against a caller-given base. It then either expands the segment's tile
 * grid cell by cell or returns one thumbnail covering the whole segment. getBaseUri keeps the URI
 * text up to and including the slash position found by its search, giving a base for relative
 * URIs.
 */
package com.bitmovin.player.core.playlist;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.media.AttributeParser;
import com.bitmovin.player.core.media.Resolution;
import com.bitmovin.player.core.media.UriUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.hn7;
import unnamed.np3;
import unnamed.o62;
import unnamed.pv0;
import unnamed.qr5;
import unnamed.tq3;

public abstract class ThumbnailParser {
    public static final Uri getParentUri(Uri uri) {
        return getBaseUri(uri);
    }

    public static final int getPlaylistType(String str) {
        String value = ThumbnailPlaylistParser.stripTagPrefix(str);
        // After the tag prefix is stripped, VOD maps to 1, EVENT to 2 and any other value to 0.
        return tq3.h(value, "VOD") ? 1 : tq3.h(value, "EVENT") ? 2 : 0;
    }

    public static final List getThumbnails(Segment segment, Resolution resolution, Uri uri) {
        // A gap segment returns early without building a list.
        if (segment.isGap()) {
            return o62.h;
        }
        ArrayList arrayList = new ArrayList();
        Uri uri2 = UriUtil.parse(segment.getUri());
        // A relative segment URI is appended to the base URI passed in; an absolute one is used as
        // is.
        Uri resolvedUri = getResolvedUri(uri2, uri);
        if (segment.getTile() != null) {
            arrayList.addAll(createThumbnailList(segment.getTile(), segment, resolvedUri));
            return arrayList;
        }
        // Without a tile, the whole image becomes one thumbnail. It runs from the segment start to
        // start plus duration, at offset 0,0, using the stream resolution passed in.
        arrayList.add(new Thumbnail(segment.getStartTime(), segment.getStartTime() + segment.getDuration(), 0, 0, resolution.getWidth(), resolution.getHeight(), resolvedUri, resolvedUri.toString()));
        return arrayList;
    }

    private static final List<Thumbnail> createThumbnailList(ImageTile imageTile, Segment segment, Uri uri) {
        ArrayList arrayList = new ArrayList();
        // rows bounds the outer loop and columns the inner, so cells are emitted row by row, left
        // to right. Each cell is offset by column times tile width and row times tile height.
        int rows = ((Number) imageTile.getLayout().i).intValue();
        double d = 0.0d;
        for (int row = 0; row < rows; row++) {
            int columns = ((Number) imageTile.getLayout().h).intValue();
            for (int column = 0; column < columns; column++) {
                arrayList.add(new Thumbnail(segment.getStartTime() + d, segment.getStartTime() + d + imageTile.getDuration(), imageTile.getResolution().getWidth() * column, imageTile.getResolution().getHeight() * row, imageTile.getResolution().getWidth(), imageTile.getResolution().getHeight(), uri, uri.toString()));
                d += imageTile.getDuration();
                // Stops once accumulated tile time reaches the segment duration, so trailing cells
                // of a partly filled grid are skipped. Example: 2 rows, 2 columns, 5-second tiles
                // and a 12-second segment give three thumbnails starting 0, 5 and 10 seconds after
                // the segment start. The third ends 15 seconds after the segment start.
                if (d >= segment.getDuration()) {
                    return arrayList;
                }
            }
        }
        return arrayList;
    }

    private static final Uri getBaseUri(Uri uri) {
        String string = uri.toString();
        int lastSlash = hn7.e0(string, 6, "/");
        // When no slash position is found, an empty string is parsed; otherwise the text through
        // that slash is kept.
        if (lastSlash < 0) {
            string = "";
        } else {
            string = string.substring(0, new np3(0, lastSlash, 1).i + 1);
        }
        return UriUtil.parse(string);
    }

    /**
     * A relative uri is resolved by appending its encoded path to uri2 and setting the query and
     * fragment to uri's own values, which may be null.
     */
    public static final Uri getResolvedUri(Uri uri, Uri uri2) {
        if (uri.isAbsolute()) {
            return uri;
        }
        return uri2.buildUpon().appendEncodedPath(uri.getEncodedPath()).encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment()).build();
    }

    public static final double getTileDuration(String str) {
        // Reads the duration from the comma-split tag text after the prefix is stripped. A
        // non-numeric value throws NumberFormatException.
        return Double.parseDouble(ThumbnailPlaylistParser.stripTagPrefix((String) pv0.t0(hn7.m0(str, new String[]{","}, 0, 6))));
    }

    public static final ImageTile getImageTile(AttributeParser parser, String str) {
        Map map = parser.parseAttributes(ThumbnailPlaylistParser.stripTagPrefix(str));
        String resolutionValue = (String) map.get("RESOLUTION");
        Resolution resolution = resolutionValue != null ? ThumbnailPlaylistParser.parseResolution(resolutionValue) : null;
        // RESOLUTION is checked first, then LAYOUT, then DURATION, so the exception names the
        // first missing attribute in that order.
        if (resolution == null) {
            throw new MissingAttributeException("RESOLUTION");
        }
        String layoutValue = (String) map.get("LAYOUT");
        if (layoutValue == null) {
            throw new MissingAttributeException("LAYOUT");
        }
        List<String> listSplitResolution = ThumbnailPlaylistParser.splitResolution(layoutValue);
        // The layout is split on x like a resolution, and two parts of that split are parsed as
        // integers to form the layout pair. A non-integer part throws NumberFormatException, which
        // this method does not catch.
        qr5 layout = new qr5(Integer.valueOf(Integer.parseInt((String) pv0.t0(listSplitResolution))), Integer.valueOf(Integer.parseInt((String) pv0.C0(listSplitResolution))));
        String durationValue = (String) map.get("DURATION");
        Double duration = durationValue != null ? Double.valueOf(Double.parseDouble(durationValue)) : null;
        if (duration != null) {
            return new ImageTile(resolution, layout, duration.doubleValue());
        }
        throw new MissingAttributeException("DURATION");
    }
}
