/*
 * Outcome of parsing a playlist's date ranges: either a Failure carrying a reason message or a
 * Success carrying the result list, each with value-style equality, hashing and text form.
 */
package com.bitmovin.player.core.daterange;

import java.util.List;

import unnamed.al1;
import unnamed.tg4;
import unnamed.tq3;

public abstract class ParseResult {

    /**
     * Two Failures are equal when their reasons are equal; hashCode calls reason.hashCode(), so
     * reason must not be null.
     */
    public static final class Failure extends ParseResult {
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
     * Two Successes are equal when their lists are equal by the List contract, meaning same
     * elements in the same order; result must not be null for hashCode.
     */
    public static final class Success extends ParseResult {
        private final List result;

        public Success(List result) {
            super(null);
            this.result = result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof Success) && tq3.h(this.result, ((Success) obj).result)) {
                return true;
            }
            return false;
        }

        public final List getResult() {
            return this.result;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Success(result=");
            return tg4.w(sb, this.result, ')');
        }
    }

    /**
     * Subclasses call the al1 constructor with null, and the argument is not used.
     */
    private ParseResult() {
    }

    public ParseResult(al1 marker) {
        this();
    }
}
