/*
 * Holds a track's format values, copied from a FormatBuilder, and can turn them back into a
 * builder so a caller can change a few values and build a new format. Equality compares every
 * field, while the hash mixes only some of them; the two agree because equal formats also match on
 * the hashed fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** media3's Format: a track's media format, built from a FormatBuilder. */
public final class TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final String language;
    public final int selectionFlags;
    public final int accessibilityChannel;
    public final List initializationData;
    public final long subsampleOffsetUs;
    public final int cueReplacementBehavior;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public TrackFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.accessibilityChannel = builder.accessibilityChannel;
        // A null list from the builder becomes an empty list, so equals can call
        // initializationData.equals without a null check.
        this.initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.cueReplacementBehavior = builder.cueReplacementBehavior;
        this.width = builder.width;
        this.height = builder.height;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
    }

    /** A builder holding this format's values. */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.id = id;
        builder.sampleMimeType = sampleMimeType;
        builder.codecs = codecs;
        builder.language = language;
        builder.selectionFlags = selectionFlags;
        builder.accessibilityChannel = accessibilityChannel;
        // The list is handed over by reference, not copied, so the builder and this format share
        // the same list.
        builder.initializationData = initializationData;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        builder.cueReplacementBehavior = cueReplacementBehavior;
        builder.width = width;
        builder.height = height;
        builder.pixelWidthHeightRatio = pixelWidthHeightRatio;
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackFormat)) {
            return false;
        }
        TrackFormat that = (TrackFormat) other;
        // Primitive fields are compared first, before the object comparisons. The float ratio is
        // compared with ==, so a NaN ratio matches only when both sides are the same object,
        // through the identity check above.
        return selectionFlags == that.selectionFlags && accessibilityChannel == that.accessibilityChannel
                && subsampleOffsetUs == that.subsampleOffsetUs && cueReplacementBehavior == that.cueReplacementBehavior
                && width == that.width && height == that.height && pixelWidthHeightRatio == that.pixelWidthHeightRatio
                && Objects.equals(id, that.id) && Objects.equals(sampleMimeType, that.sampleMimeType)
                && Objects.equals(codecs, that.codecs) && Objects.equals(language, that.language)
                && initializationData.equals(that.initializationData);
    }

    @Override
    public int hashCode() {
        // Hashes eight of the twelve fields. accessibilityChannel, initializationData,
        // cueReplacementBehavior and pixelWidthHeightRatio take part in equals only.
        return Objects.hash(id, sampleMimeType, codecs, language, selectionFlags, subsampleOffsetUs, width, height);
    }
}
