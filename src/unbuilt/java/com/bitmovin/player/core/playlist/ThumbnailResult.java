/*
 * Closed result type for thumbnail loading. The private constructor limits subclasses to the
 * nested Success, which holds the thumbnail list, and Failure, which holds a SourceEvent warning.
 * Each subclass compares and hashes by its single field.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import java.util.List;

import unnamed.al1;
import unnamed.tq3;

public abstract class ThumbnailResult {
    private ThumbnailResult() {
    }

    /**
     * Forwards to the private constructor without reading its argument; the nested classes pass
     * null.
     */
    public ThumbnailResult(al1 marker) {
        this();
    }

    public static final class Success extends ThumbnailResult {
        private final List<Thumbnail> thumbnails;

        public Success(List<Thumbnail> list) {
            super(null);
            this.thumbnails = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Success) && tq3.h(this.thumbnails, ((Success) obj).thumbnails);
        }

        public final List<Thumbnail> getThumbnails() {
            return this.thumbnails;
        }

        /**
         * The list is dereferenced directly, so hashCode requires a non-null thumbnails list.
         */
        public int hashCode() {
            return this.thumbnails.hashCode();
        }

        public String toString() {
            return "Success(thumbnails=" + this.thumbnails + ')';
        }
    }

    public static final class Failure extends ThumbnailResult {
        private final SourceEvent.Warning warning;

        public Failure(SourceEvent.Warning warning) {
            super(null);
            this.warning = warning;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Failure) && tq3.h(this.warning, ((Failure) obj).warning);
        }

        public final SourceEvent.Warning getWarning() {
            return this.warning;
        }

        public int hashCode() {
            return this.warning.hashCode();
        }

        public String toString() {
            return "Failure(warning=" + this.warning + ')';
        }
    }
}
