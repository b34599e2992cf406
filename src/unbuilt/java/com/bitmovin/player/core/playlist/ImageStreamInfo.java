/*
 * Immutable value for one image stream entry: URI, bandwidth, codec list, resolution, and optional
 * name and language. ThumbnailPlaylistParser fills it from a tag's attributes and requires all but
 * name and language. Equality covers all six fields, so two entries parsed from identical
 * attributes compare equal.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.media.Resolution;

import java.util.List;

import unnamed.f38;
import unnamed.tg4;
import unnamed.tq3;

public final class ImageStreamInfo {
    private final int bandwidth;
    private final List<String> codecs;
    /**
     * May be null; it comes from the optional LANGUAGE attribute.
     */
    private final String language;
    /**
     * May be null; it comes from the optional NAME attribute.
     */
    private final String name;
    private final Resolution resolution;
    private final String uri;

    public ImageStreamInfo(String uri, int bandwidth, List<String> codecs, Resolution resolution, String name, String language) {
        this.uri = uri;
        this.bandwidth = bandwidth;
        this.codecs = codecs;
        this.resolution = resolution;
        this.name = name;
        this.language = language;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageStreamInfo)) {
            return false;
        }
        ImageStreamInfo imageStreamInfo = (ImageStreamInfo) obj;
        return tq3.h(this.uri, imageStreamInfo.uri) && this.bandwidth == imageStreamInfo.bandwidth && tq3.h(this.codecs, imageStreamInfo.codecs) && tq3.h(this.resolution, imageStreamInfo.resolution) && tq3.h(this.name, imageStreamInfo.name) && tq3.h(this.language, imageStreamInfo.language);
    }

    public final Resolution getResolution() {
        return this.resolution;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * Folds uri, bandwidth, codecs, resolution, name and language together with multiplier 31,
     * with codecs mixed in by a helper. Name and language add 0 when null. Uri and resolution are
     * dereferenced directly, so they must be non-null when this runs.
     */
    public int hashCode() {
        int hash = (this.resolution.hashCode() + f38.n(((this.uri.hashCode() * 31) + this.bandwidth) * 31, 31, this.codecs)) * 31;
        String str = this.name;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.language;
        return hash2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ImageStreamInfo(uri=");
        sb.append(this.uri);
        sb.append(", bandwidth=");
        sb.append(this.bandwidth);
        sb.append(", codecs=");
        sb.append(this.codecs);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", language=");
        return tg4.t(sb, this.language, ')');
    }
}
