/*
 * Pairs a Metadata object with a type string as an immutable value whose equality, hash code and
 * text form all depend on both fields.
 */
package com.bitmovin.player.core.playerevents;

import com.bitmovin.player.api.metadata.Metadata;

import java.util.Objects;

import unnamed.Equality;

public final class MetadataHolder {
    private final Metadata metadata;
    private final String type;

    public MetadataHolder(Metadata metadata, String type) {
        // Both fields are guaranteed non-null after this, which lets hashCode call them without
        // null checks.
        Objects.requireNonNull(metadata);
        Objects.requireNonNull(type);
        this.metadata = metadata;
        this.type = type;
    }

    public final Metadata getMetadata() {
        return this.metadata;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataHolder)) {
            return false;
        }
        MetadataHolder metadataHolder = (MetadataHolder) obj;
        return Equality.areEqual(this.metadata, metadataHolder.metadata) && Equality.areEqual(this.type, metadataHolder.type);
    }

    public int hashCode() {
        // Computes the type's hash plus 31 times the metadata's hash. Holders that are equal give
        // equal hashes, because equals compares the same two fields.
        return this.type.hashCode() + (this.metadata.hashCode() * 31);
    }

    public String toString() {
        return "MetadataHolder(metadata=" + this.metadata + ", type=" + this.type + ')';
    }
}
