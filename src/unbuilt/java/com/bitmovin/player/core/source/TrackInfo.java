/*
 * Types keyed by a timeline uid: the factory maps android.util.Pair uids to Playlist2 and any
 * other uid to Source2. Both subclasses hold a non-null uid, equal only an instance of the same
 * subclass whose uid matches under tq3.h, and hash as their uid.
 */
package com.bitmovin.player.core.source;

import android.util.Pair;

import java.util.Objects;

import unnamed.ab2;
import unnamed.al1;
import unnamed.tq3;

public abstract class TrackInfo {

    /**
     * Ignores its marker and delegates to the private no-argument constructor.
     */
    public TrackInfo(al1 marker) {
        this();
    }

    private TrackInfo() {}

    /**
     * Shared factory instance; it holds no state.
     */
    public static final TimelineEntryFactory FACTORY = new TimelineEntryFactory(null);

    // Returns a Playlist2 for Pair uids and a Source2 otherwise
    public static final class TimelineEntryFactory {
        public TimelineEntryFactory(al1 marker) {
            this();
        }

        private TimelineEntryFactory() { }

        /**
         * A null uid throws NullPointerException; each call returns a new instance, so compare
         * results with equals.
         */
        public final TrackInfo of(Object uid) {
            Objects.requireNonNull(uid);
            if (uid instanceof Pair) {
                return new Playlist2(uid);
            } else {
                return new Source2(uid);
            }
        }
    }

    // Entry for a uid that is not a Pair
    public static final class Source2 extends TrackInfo {
        private final Object uid;

        public Source2(Object uid) {
            super(null);
            Objects.requireNonNull(uid);
            this.uid = uid;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Source2)) {
                return false;
            } else {
                return tq3.h(this.uid, ((Source2) obj).uid);
            }
        }

        public int hashCode() {
            return this.uid.hashCode();
        }

        public String toString() {
            return ab2.y(new StringBuilder("Source(uid="), this.uid, ')');
        }
    }

    // Entry for a Pair uid
    public static final class Playlist2 extends TrackInfo {
        private final Object uid;

        public Playlist2(Object uid) {
            super(null);
            Objects.requireNonNull(uid);
            this.uid = uid;
        }

        /**
         * Only Playlist2 exposes its uid.
         */
        public final Object getUid() {
            return this.uid;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Playlist2)) {
                return false;
            } else {
                return tq3.h(this.uid, ((Playlist2) obj).uid);
            }
        }

        public int hashCode() {
            return this.uid.hashCode();
        }

        public String toString() {
            return ab2.y(new StringBuilder("Playlist(uid="), this.uid, ')');
        }
    }
}
