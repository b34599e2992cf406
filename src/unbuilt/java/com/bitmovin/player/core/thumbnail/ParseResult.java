/*
 * Models a thumbnail parse outcome as one of two immutable values: Failure carries a
 * SourceEvent.Warning and Success carries the raw bytes. Both variants pass null to the public
 * marker constructor, which ignores it and delegates to the private no-argument one.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.event.SourceEvent;

import java.util.Arrays;

import unnamed.CurrentUserKt;
import unnamed.DefaultConstructorMarker;

public abstract class ParseResult {

    public static final class Failure extends ParseResult {

        private final SourceEvent.Warning warning;

        public Failure(SourceEvent.Warning warning) {
            super(null);
            this.warning = warning;
        }

        public final SourceEvent.Warning getWarning() {
            return warning;
        }

        public int hashCode() {
            // No null check precedes this call, so a Failure built with a null warning throws
            // NullPointerException when hashed.
            return this.warning.hashCode();
        }

        public String toString() {
            return "Failure(warning=" + this.warning + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            return CurrentUserKt.areEqual(this.warning, ((Failure) obj).warning);
        }
    }

    public static final class Success extends ParseResult {

        private final byte[] data;

        public Success(byte[] data) {
            super(null);
            this.data = data;
        }

        public final byte[] getData() {
            return data;
        }

        public int hashCode() {
            // Hashes the array contents rather than its identity, which matches the content
            // comparison in equals.
            return Arrays.hashCode(data);
        }

        public String toString() {
            // Prints every byte, so a large image payload produces a very long string.
            return "Success(data=" + Arrays.toString(data) + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact Success class; because Success is final, this gives the same
            // result as an instanceof check.
            if (obj == null || !Success.class.equals(obj.getClass())) {
                return false;
            }
            return Arrays.equals(this.data, ((Success) obj).data);
        }
    }

    public ParseResult(DefaultConstructorMarker marker) {
        this();
    }

    private ParseResult() {
    }
}
