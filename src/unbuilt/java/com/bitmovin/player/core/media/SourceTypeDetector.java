/*
 * Guesses a stream's SourceType from the extension in its URL. It tests the HLS, DASH, progressive
 * and Smooth patterns in that order, and logs and returns null when none matches.
 */
package com.bitmovin.player.core.media;

import com.bitmovin.player.api.source.SourceType;

import java.util.regex.Pattern;

import unnamed.Logger;

public abstract class SourceTypeDetector {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. The extension must end the URL or come right before a
     * query, so video.MPD?x=1 matches DASH but video.mpd.bak does not.
     */
    private static final Pattern DASH_PATTERN = Pattern.compile("\\.mpd($|\\?.*$)", 2);
    private static final Pattern HLS_PATTERN = Pattern.compile("\\.m3u8($|\\?.*$)", 2);
    private static final Pattern PROGRESSIVE_PATTERN = Pattern.compile("\\.(mp4|webm)($|\\?.*$)", 2);
    /**
     * Smooth also accepts a trailing /Manifest path, as in stream.ism/Manifest?x=1.
     */
    private static final Pattern SMOOTH_PATTERN = Pattern.compile("\\.(ism|ismc)($|(/Manifest($|\\?.*$)|\\?.*$))", 2);

    public static final SourceType detectSourceType(String str) {
        // The first match wins, e.g. a.m3u8?x=b.mpd fits both the HLS and the DASH pattern and is
        // reported as HLS.
        if (HLS_PATTERN.matcher(str).find()) {
            return SourceType.Hls;
        }
        if (DASH_PATTERN.matcher(str).find()) {
            return SourceType.Dash;
        }
        if (PROGRESSIVE_PATTERN.matcher(str).find()) {
            return SourceType.Progressive;
        }
        if (SMOOTH_PATTERN.matcher(str).find()) {
            return SourceType.Smooth;
        }
        Logger.log("Could not detect source type of provided URL: " + str);
        return null;
    }
}
