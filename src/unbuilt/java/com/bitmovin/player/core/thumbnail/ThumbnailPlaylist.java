/*
 * Describes where thumbnails come from as one of two immutable values: an image media playlist
 * with a base URI and its list of playlists, or a WebVtt file given by URL. Both variants compare
 * and hash by their fields, so two equal sources behave as one key in sets and maps.
 */
package com.bitmovin.player.core.thumbnail;

import java.util.List;

import unnamed.CurrentUserKt;
import unnamed.DefaultConstructorMarker;

public abstract class ThumbnailPlaylist {

    public static final class ImageMediaPlaylist extends ThumbnailPlaylist {

        private final String baseUri;

        /**
         * Untyped list; equality and hashing of the playlist depend on its elements' own equals
         * and hashCode.
         */
        private final List playlists;

        public ImageMediaPlaylist(String baseUri, List playlists) {
            super(null);
            this.baseUri = baseUri;
            this.playlists = playlists;
        }

        public final String getBaseUri() {
            return baseUri;
        }

        public final List getPlaylists() {
            return playlists;
        }

        public int hashCode() {
            // Dereferences baseUri and playlists directly, so a null in either makes hashCode
            // throw NullPointerException.
            return (this.baseUri.hashCode() * 31) + playlists.hashCode();
        }

        public String toString() {
            return "ImageMediaPlaylist(baseUri=" + this.baseUri + ", playlists=" + playlists + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageMediaPlaylist)) {
                return false;
            }
            ImageMediaPlaylist imageMediaPlaylist = (ImageMediaPlaylist) obj;
            if (!CurrentUserKt.areEqual(this.baseUri, imageMediaPlaylist.baseUri) || !CurrentUserKt.areEqual(this.playlists, imageMediaPlaylist.playlists)) {
                return false;
            }
            return true;
        }
    }

    public static final class WebVtt extends ThumbnailPlaylist {

        private final String url;

        public WebVtt(String url) {
            super(null);
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        public int hashCode() {
            // Equality and hashing of a WebVtt depend only on this URL string.
            return this.url.hashCode();
        }

        public String toString() {
            return "WebVtt(url=" + this.url + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WebVtt)) {
                return false;
            }
            if (CurrentUserKt.areEqual(this.url, ((WebVtt) obj).url)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Both variants pass null here. The marker only selects this overload, which delegates to the
     * private constructor.
     */
    public ThumbnailPlaylist(DefaultConstructorMarker marker) {
        this();
    }

    private ThumbnailPlaylist() {
    }
}
