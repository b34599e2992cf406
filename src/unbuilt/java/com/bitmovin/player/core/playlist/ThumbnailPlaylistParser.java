/*
 * Parses image-stream tags from a thumbnail playlist. parseImageStreamInfo checks the tag name and
 * passes the text after the prefix to the AttributeParser. It reads the required URI, BANDWIDTH,
 * CODECS and RESOLUTION attributes and wraps the outcome in a Success or in a Failure carrying a
 * SourceEvent warning. Missing or non-numeric attributes therefore come back as a result value.
 * The prefix-stripping and resolution-splitting helpers are also used by ThumbnailParser.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.media.AttributeParser;
import com.bitmovin.player.core.media.Resolution;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.hn7;
import unnamed.o62;
import unnamed.on7;
import unnamed.pv0;
import unnamed.qr5;
import unnamed.qv0;

public abstract class ThumbnailPlaylistParser {
    public static final ImageStreamInfoResult parseImageStreamInfo(AttributeParser parser, String line) {
        // A line without the image stream tag is reported as an unsupported format warning, not as
        // a thumbnail parsing failure.
        if (!on7.O(line, "#EXT-X-IMAGE-STREAM-INF", false)) {
            return new ImageStreamInfoResult.Failure(new SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Not an image stream info tag."));
        }
        Map map = parser.parseAttributes(stripTagPrefix(line));
        try {
            // Attributes are read in the order URI, BANDWIDTH, CODECS, RESOLUTION, so the warning
            // names the first absent one. NAME and LANGUAGE are optional and stay null when
            // missing.
            String uri = getRequiredAttribute(map, "URI", new MissingAttributeException("URI"));
            int bandwidth = Integer.parseInt(getRequiredAttribute(map, "BANDWIDTH", new MissingAttributeException("BANDWIDTH")));
            List codecs = parseAttributeList(getRequiredAttribute(map, "CODECS", new MissingAttributeException("CODECS")));
            Resolution resolution = parseResolution(getRequiredAttribute(map, "RESOLUTION", new MissingAttributeException("RESOLUTION")));
            return new ImageStreamInfoResult.Success(new ImageStreamInfo(uri, bandwidth, codecs, resolution, (String) map.get("NAME"), (String) map.get("LANGUAGE")));
        } catch (IllegalStateException | NumberFormatException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Image media track master playlist tag parsing exception";
            }
            return new ImageStreamInfoResult.Failure(new SourceEvent.Warning(SourceWarningCode.ThumbnailParsingFailed, message));
        }
    }

    public static final List<String> splitResolution(String str) {
        return hn7.m0(str, new String[]{"x"}, 0, 6);
    }

    public static final String stripTagPrefix(String str) {
        return hn7.v0(hn7.p0(str, ":", str)).toString();
    }

    /**
     * Parses each x-separated part as an integer, then pairs each number with the next one, so n
     * numbers give n-1 width-height resolutions before one is taken from that list. Example:
     * "1280x720" gives [1280, 720], one pair, and Resolution(1280, 720).
     */
    public static final Resolution parseResolution(String str) {
        Iterable parts = splitResolution(str);
        ArrayList numbers = new ArrayList(qv0.c0(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            numbers.add(Integer.valueOf(Integer.parseInt((String) it.next())));
        }
        Iterator it2 = numbers.iterator();
        Iterable pairs;
        if (!it2.hasNext()) {
            pairs = o62.h;
        } else {
            ArrayList pairList = new ArrayList();
            Object next = it2.next();
            // Each pair shares its second number with the next pair's first; a single number forms
            // no pair.
            while (it2.hasNext()) {
                Object next2 = it2.next();
                pairList.add(new qr5(next, next2));
                next = next2;
            }
            pairs = pairList;
        }
        ArrayList resolutions = new ArrayList(qv0.c0(pairs, 10));
        for (qr5 pair : (Iterable<qr5>) pairs) {
            resolutions.add(new Resolution(((Number) pair.h).intValue(), ((Number) pair.i).intValue()));
        }
        return (Resolution) pv0.L0(resolutions);
    }

    /**
     * Returns the value for the key after passing it through a helper. When the key is absent, it
     * throws the supplied exception unchecked through sneakyThrow, which is how
     * MissingAttributeException reaches the catch in parseImageStreamInfo.
     */
    private static final String getRequiredAttribute(Map<String, String> map, String str, Exception exc) {
        String value = map.get(str);
        if (value != null) {
            return hn7.j0(value);
        }
        throw sneakyThrow(exc);
    }

    private static final List<String> parseAttributeList(String str) {
        // Keeps only the text after the position found by the equals-sign search, then splits it
        // on commas into the codec list.
        String valuePart = str.substring(hn7.Z(str, "=", 0, false, 6) + 1, str.length());
        return hn7.m0(hn7.v0(hn7.j0(valuePart)).toString(), new String[]{","}, 0, 6);
    }

    // Rethrows any exception without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
