/*
 * Result type for a DASH thumbnail lookup with two nested cases: Success carries a Thumbnail that
 * may be null, and Failure carries a non-null message. The no-argument constructor is private, so
 * a subclass has to go through the public constructor that takes a DefaultConstructorMarker. Both
 * nested cases call that constructor with null. Each case has value equality and hashing over its
 * single field.
 */
package com.bitmovin.player.core.dashthumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CurrentUserKt;
import unnamed.DefaultConstructorMarker;

public abstract class DashThumbnailResult {
    private DashThumbnailResult() {}

    public DashThumbnailResult(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class Success extends DashThumbnailResult {
        private final Thumbnail thumbnail;

        public Success(final Thumbnail thumbnail) {
            super(null);
            // Null is a valid value here, because DashImageThumbnailLoader returns Success(null)
            // when a period has no image adaptation set.
            this.thumbnail = thumbnail;
        }

        public final Thumbnail getThumbnail() {
            return this.thumbnail;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Success)) {
                return false;
            } else if (!CurrentUserKt.areEqual(
                    this.thumbnail, ((Success) other).thumbnail)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Thumbnail thumbnail = this.thumbnail;
            // A null thumbnail hashes to 0, so Success(null) still has a stable hash.
            return thumbnail == null ? 0 : thumbnail.hashCode();
        }

        @Override
        public String toString() {
            return "Success(thumbnail=" + this.thumbnail + ')';
        }
    }

    public static final class Failure extends DashThumbnailResult {
        private final String message;

        public Failure(final String message) {
            super(null);
            // Because a null message is rejected here, getMessage, hashCode and toString can use
            // the field without null checks.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Failure)) {
                return false;
            } else if (!CurrentUserKt.areEqual(
                    this.message, ((Failure) other).message)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Failure(message=");
            builder.append(this.message);
            builder.append(')');
            return builder.toString();
        }
    }
}
