/*
 * Builds a Thumbnail from one SegmentWindow. The first segment's text is split into an image URL
 * and an optional fragment whose key letters x, y, w and h assign coordinates, the window's offset
 * and end time become start and end seconds, and a relative image URL is resolved against baseUrl
 * or a prefix of it. A null or blank segment text yields null instead of a thumbnail.
 */
package com.bitmovin.player.core.thumbnail2;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.media.UriParser;
import com.bitmovin.player.core.media.ValueComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ArrayUtilsKt;
import unnamed.CollectionFunctions;
import unnamed.CollectionUtils;
import unnamed.NumberUtils;
import unnamed.Position;
import unnamed.SegmentItem;
import unnamed.SegmentList;
import unnamed.SegmentWindow;
import unnamed.StringUtils;

public abstract class ThumbnailBuilder {

    /**
     * An absolute uri passes through unchanged; a relative one is appended as written, slashes
     * included, to parent's path.
     */
    private static final Uri resolveUri(Uri uri, Uri parent) {
        if (uri.isAbsolute()) {
            return uri;
        }

        Uri newUri = parent.buildUpon().appendEncodedPath(uri.toString()).build();
        return newUri;
    }

    private static final Thumbnail buildThumbnail(SegmentWindow segment, String baseUrl) {
        SegmentList segments = segment.segments;
        // Only the first segment of the window is read; any others are ignored.
        SegmentItem segmentItem = (SegmentItem) CollectionFunctions.first(segments);
        CharSequence value = segmentItem.value;

        // Null or blank text falls through to return null, which createThumbnail passes on
        // unchanged.
        if (value != null) {
            if (!(StringUtils.isBlank(value))) {
                String url2 = String.valueOf(segmentItem.value);
                // Splits "<image>#<fragment>"; an empty fragment is appended for text without '#'
                List path = (List) CollectionFunctions.plus(StringUtils.split(url2, new String[]{"#"}, 2, 2), ArrayUtilsKt.listOf(""));
                String imageUrl = (String) path.get(0);
                String fragment = (String) path.get(1);
                // -1 marks a coordinate that the fragment does not supply or whose value cannot be
                // parsed.
                int y = -1;
                int x = -1;
                int width = -1;
                int height = -1;
                if (StringUtils.contains(fragment, "=", false)) {
                    // Each key letter before '=' pairs with the comma-separated value at the same position
                    List path2 = StringUtils.split(fragment, new String[]{"="}, 2, 2);
                    String keys = (String) path2.get(0);
                    String coordsStr = (String) path2.get(1);
                    Locale locale = Locale.getDefault();
                    // Keys are lowercased with the default locale, so XYWH and xywh match alike.
                    // Example: fragment xywh=0,90,160,90 pairs x with 0, y with 90, w with 160 and
                    // h with 90, giving x=0, y=90, width=160, height=90; letters other than x, y,
                    // w and h are skipped.
                    String lowerKeys = keys.toLowerCase(locale);
                    char[] charArray = lowerKeys.toCharArray();
                    Iterable split = StringUtils.split(coordsStr, new String[]{","}, 0, 6);
                    int keyCount = charArray.length;
                    // pairCount only presizes the list; the loop stops when keys run out and the
                    // iteration stops when values run out, so extra values are dropped and missing
                    // ones leave their coordinate at -1.
                    int pairCount = Math.min(CollectionUtils.collectionSizeOrDefault(split, 10), keyCount);

                    ArrayList result = new ArrayList(pairCount);
                    int i = 0;
                    for (Object item : split) {
                        if (i >= keyCount) {
                            break;
                        }

                        Character crd = charArray[i];
                        result.add(new Position(crd, item));
                        i++;
                    }

                    for (Object entry : result) {
                        Position position = (Position) entry;
                        char key = (Character) position.first;
                        String valueStr = (String) position.second;

                        Number parsed = NumberUtils.parseNumber(valueStr);
                        if (parsed != null) {
                            int number = parsed.intValue();
                            if (key == 'x') {
                                x = number;
                            } else if (key == 'y') {
                                y = number;
                            } else if (key == 'w') {
                                width = number;
                            } else if (key == 'h') {
                                height = number;
                            }
                        }
                    }
                }

                // offset and endTime are converted by ValueComparator.toSeconds into the
                // thumbnail's start and end times.
                double startTime = ValueComparator.toSeconds(segment.offset);
                double endTime = ValueComparator.toSeconds(segment.endTime);
                Uri uri = UriParser.parseUri(imageUrl);

                int position2 = StringUtils.indexOf(baseUrl, 6, "/");
                // If the slash is found, only baseUrl's text before it becomes the parent for a
                // relative image URL; otherwise the whole baseUrl is used.
                String u = position2 != -1 ? baseUrl.substring(0, position2) : baseUrl;
                Uri front = UriParser.parseUri(u);
                uri = resolveUri(uri, front);

                // The thumbnail keeps url2, the full segment text including any fragment,
                // alongside the resolved uri.
                return new Thumbnail(startTime, endTime, x, y, width, height, uri, url2);
            }
        }

        return null;
    }

    /**
     * Public entry point returning buildThumbnail's result as is, including null for a missing or
     * blank segment text.
     */
    public static final Thumbnail createThumbnail(SegmentWindow segment, String baseUrl) {
        return buildThumbnail(segment, baseUrl);
    }
}
