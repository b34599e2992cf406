/*
 * Thin static wrappers that parse a string into an Android Uri, or into a java.net.URL that throws
 * MalformedURLException on bad input.
 */
package com.bitmovin.player.core.media;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class UriUtils {
    public static final Uri parseUri(String str) {
        return Uri.parse(str);
    }

    public static final URL toUrl(String str) throws MalformedURLException {
        return new URL(str);
    }
}
