/*
 * Models how the playhead is moving: steady Playback, a Seek between two PlayheadPositions, or a
 * TimeShift between two plain double offsets with an optional SeekMode. Seek and TimeShift each
 * carry a SeekOrigin. Each variant passes null to the marker constructor, which delegates to the
 * private no-arg one. Every variant supplies value equality, hashing and a string form, so modes
 * can be compared and used as map keys.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.api.SeekMode;

import unnamed.CurrentUserKt;
import unnamed.DefaultConstructorMarker;

public abstract class PlayheadMode {

    private PlayheadMode() {
    }

    public PlayheadMode(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Playback extends PlayheadMode {
        /**
         * Single shared instance; the private constructor keeps other code from creating more.
         */
        public static final Playback INSTANCE = new Playback();

        private Playback() {
            super(null);
        }

        /**
         * Any Playback equals any other, which matches the constant hash below since the class has
         * no fields.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Playback)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value is enough because all Playback objects are equal; changing it keeps
            // the equals/hashCode contract as long as it stays constant.
            return 266137619;
        }

        @Override
        public String toString() {
            return "Playback";
        }
    }

    /**
     * Moves the playhead between two PlayheadPositions, and each position carries its own source
     * id.
     */
    public static final class Seek extends PlayheadMode {

        private final PlayheadPosition from;
        private final PlayheadPosition to;
        private final SeekOrigin origin;

        public Seek(PlayheadPosition from, PlayheadPosition to, SeekOrigin origin) {
            super(null);
            this.from = from;
            this.to = to;
            this.origin = origin;
        }

        public final PlayheadPosition getFrom() {
            return this.from;
        }

        public final SeekOrigin getOrigin() {
            return this.origin;
        }

        public final PlayheadPosition getTo() {
            return this.to;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Seek)) {
                return false;
            }
            Seek que = (Seek) other;
            if (!CurrentUserKt.equalsOrBothNull(this.from, que.from)) {
                return false;
            }
            if (!CurrentUserKt.equalsOrBothNull(this.to, que.to)) {
                return false;
            }
            // SeekOrigin is an enum, so reference comparison is enough.
            return this.origin == que.origin;
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order as (from * 31 + to) * 31 + origin, matching
            // the fields equals compares.
            int result = this.from.hashCode();
            int hash = (((result * 31) + this.to.hashCode()) * 31) + this.origin.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            return "Seek(from=" + this.from + ", to=" + this.to + ", origin=" + this.origin + ")";
        }
    }

    /**
     * Like Seek but with raw double offsets and an extra SeekMode; mode is the only field the hash
     * treats as possibly null.
     */
    public static final class TimeShift extends PlayheadMode {
        private final double from;
        private final double to;
        private final SeekOrigin origin;
        private final SeekMode mode;

        public TimeShift(double from, double to, SeekOrigin origin, SeekMode seekMode) {
            super(null);
            this.from = from;
            this.to = to;
            this.origin = origin;
            this.mode = seekMode;
        }

        public final double getFrom() {
            return this.from;
        }

        public final SeekMode getMode() {
            return this.mode;
        }

        public final SeekOrigin getOrigin() {
            return this.origin;
        }

        public final double getTo() {
            return this.to;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimeShift)) {
                return false;
            }
            final TimeShift tShift = (TimeShift) obj;
            // Double.compare keeps NaN and -0.0 handling consistent with the doubleToLongBits hash
            // below.
            if (Double.compare(this.from, tShift.from) != 0) {
                return false;
            }
            if (Double.compare(this.to, tShift.to) != 0) {
                return false;
            }
            if (this.origin != tShift.origin) {
                return false;
            }
            return this.mode == tShift.mode;
        }

        @Override
        public int hashCode() {
            final long from = Double.doubleToLongBits(this.from);
            final int n = (int)(from ^ from >>> 32);
            final long to = Double.doubleToLongBits(this.to);
            // Expands to ((fromBits * 31 + toBits) * 31 + origin) * 31 + mode, with a null mode
            // contributing 0.
            return (31 * (31 * n + (int)(to ^ to >>> 32)) + this.origin.hashCode()) * 31 + ((this.mode == null) ? 0 : this.mode.hashCode());
        }

        @Override
        public String toString() {
            return "TimeShift(from=" + this.from + ", to=" + this.to + ", origin=" + this.origin + ", mode=" + this.mode + ")";
        }
    }
}
