/*
 * Picks one URL and its SourceType from a SourceUrlHolder and returns them together as a Position
 * pair. The first URL found wins, so a holder with several URLs set yields only one of them.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.SourceType;

import java.util.Objects;

import unnamed.Position;

public abstract class SourceResolver {
    
    /**
     * Public entry point, used by SourceConfigSerializer.deserialize; it delegates to
     * findUrlAndType without changes.
     */
    public static final Position getUrlAndType(SourceUrlHolder source) {
        return findUrlAndType(source);
    }
    
    // Picks the first URL that is set, checked in the order DASH, HLS, Smooth, progressive
    private static final Position findUrlAndType(SourceUrlHolder source) {
        if (source.getDash() != null) {
            return new Position(Objects.requireNonNull(source.getDash()), SourceType.Dash);
        }
        if (source.getHls() != null) {
            return new Position(Objects.requireNonNull(source.getHls()), SourceType.Hls);
        }
        if (source.getSmooth() != null) {
            return new Position(Objects.requireNonNull(source.getSmooth()), SourceType.Smooth);
        }
        // When all four URLs are null, this throws a NullPointerException whose message includes
        // the holder's string form.
        if (source.getProgressive() == null) {
            throw new NullPointerException("No source != null found in " + source);
        }
        return new Position(Objects.requireNonNull(source.getProgressive()), SourceType.Progressive);
    }
}
