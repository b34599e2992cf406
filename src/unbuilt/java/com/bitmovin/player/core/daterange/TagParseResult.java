/*
 * Outcome of parsing a single date range tag: either a Failure with a reason message or a Success
 * wrapping one DateRangeMetadata, each with value-style equality, hashing and text form.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import unnamed.al1;
import unnamed.tg4;
import unnamed.tq3;

public abstract class TagParseResult {

    /**
     * Two Failures are equal when their reasons are equal; hashCode calls reason.hashCode(), so
     * reason must not be null.
     */
    public static final class Failure extends TagParseResult {
        private final String reason;

        public Failure(String reason) {
            super(null);
            this.reason = reason;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof Failure) && tq3.h(this.reason, ((Failure) obj).reason)) {
                return true;
            }
            return false;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public int hashCode() {
            return this.reason.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Failure(reason=");
            return tg4.t(sb, this.reason, ')');
        }
    }

    /**
     * Two Successes are equal when their metadata values are equal; metadata must not be null for
     * hashCode.
     */
    public static final class Success extends TagParseResult {
        private final DateRangeMetadata metadata;

        public Success(DateRangeMetadata dateRangeMetadata) {
            super(null);
            this.metadata = dateRangeMetadata;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof Success) && tq3.h(this.metadata, ((Success) obj).metadata)) {
                return true;
            }
            return false;
        }

        public final DateRangeMetadata getMetadata() {
            return this.metadata;
        }

        @Override
        public int hashCode() {
            return this.metadata.hashCode();
        }

        @Override
        public String toString() {
            // The text labels the metadata as result, the same label ParseResult.Success uses, and
            // is built by plain concatenation.
            return "Success(result=" + this.metadata + ")";
        }
    }

    /**
     * Subclasses call the al1 constructor with null, and the argument is not used.
     */
    private TagParseResult() {
    }

    public TagParseResult(al1 marker) {
        this();
    }
}
