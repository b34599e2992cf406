/*
 * Unchecked error naming a required playlist attribute that was absent, with a message such as
 * "Missing required attribute URI". Because it extends IllegalStateException, parseImageStreamInfo
 * catches it and turns its message into a parsing warning.
 */
package com.bitmovin.player.core.playlist;

import unnamed.tg4;
import unnamed.tq3;

public final class MissingAttributeException extends IllegalStateException {
    private final String attribute;

    public MissingAttributeException(String attribute) {
        super("Missing required attribute ".concat(attribute));
        this.attribute = attribute;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MissingAttributeException) && tq3.h(this.attribute, ((MissingAttributeException) obj).attribute);
    }

    public int hashCode() {
        return this.attribute.hashCode();
    }

    public String toString() {
        return tg4.t(new StringBuilder("MissingAttributeException(attribute="), this.attribute, ')');
    }
}
