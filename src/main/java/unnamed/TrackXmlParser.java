/*
 * Scans a pull parser forward to the first SmoothStreamingMedia start tag, reads that element's
 * attributes and returns them as a TrackSelection. If the document ends without such a tag, a
 * malformed-manifest ParserException is thrown.
 */
package unnamed;

import androidx.media3.common.ParserException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Parses a Smooth Streaming manifest's root (SmoothStreamingMedia): its time scale, duration,
 * DVR window, look-ahead count and live flag, as a track selection in microseconds. Stream
 * indexes are skipped, so the selection has no groups.
 */
public final class TrackXmlParser {
    public final String baseUri;

    public TrackXmlParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parseDocument(XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && "SmoothStreamingMedia".equals(parser.getName())) {
                // A missing TimeScale defaults to 10,000,000 ticks per second. A missing Duration
                // or DVRWindowLength defaults to 0, and a missing LookaheadCount to -1.
                long timescale = longAttribute(parser, "TimeScale", 10000000L);
                long duration = longAttribute(parser, "Duration", 0L);
                long dvrWindow = longAttribute(parser, "DVRWindowLength", 0L);
                // LookaheadCount is parsed as a long and then narrowed to an int.
                int lookAhead = (int) longAttribute(parser, "LookaheadCount", -1L);
                // parseBoolean gives false for a missing attribute and for any value other than a
                // case-insensitive "true".
                boolean live = Boolean.parseBoolean(parser.getAttributeValue(null, "IsLive"));
                // Ticks become microseconds by multiplying before dividing. For example, Duration
                // 300000000 at the default scale gives 300000000 * 1000000 / 10000000 = 30000000
                // us, which is 30 s. A TimeScale of 0 makes the division throw
                // ArithmeticException.
                return new TrackSelection(2, 0, duration * 1000000L / timescale, dvrWindow * 1000000L / timescale,
                        lookAhead, live, null, new LongArray[0]);
            }
            event = parser.next();
        }
        throw ParserException.createForMalformedManifest("No SmoothStreamingMedia element", null);
    }

    private static long longAttribute(XmlPullParser parser, String name, long fallback) throws ParserException {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // A non-numeric attribute surfaces as a malformed-manifest error, with the
            // NumberFormatException as its cause.
            throw ParserException.createForMalformedManifest(null, e);
        }
    }
}
