/*
 * Extends a DASH manifest parser so that the single- and multi-segment representations it builds
 * carry an availability time offset in microseconds. A TimeOffsetStack follows the XML nesting.
 * Period, AdaptationSet, Representation and segment-element parses push a scope before handing off
 * to the base parser and pop it afterwards. BaseURL and segment elements write their
 * availabilityTimeOffset attribute into the innermost scope. The build* factories then read the
 * innermost offset or the supplied availability offset into Timed* objects, and
 * buildRepresentation picks the final value. The stack is a single field that parse replaces, so
 * its state lives only for one parse call on this instance.
 */
package com.bitmovin.player.core.R;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.warning.SourceWarningListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.AdaptationSet;
import unnamed.ClockUtil;
import unnamed.DashManifest;
import unnamed.DashParserBase;
import unnamed.DrmUuids;
import unnamed.Format;
import unnamed.MultiSegmentBase;
import unnamed.MultiSegmentRepresentation;
import unnamed.RangedUri;
import unnamed.Representation;
import unnamed.RepresentationInfo;
import unnamed.SegmentBase;
import unnamed.SegmentList;
import unnamed.SegmentTemplate;
import unnamed.SingleSegmentBase;
import unnamed.SingleSegmentRepresentation;
import unnamed.UrlTemplate;

public class TimeOffsetDashParser extends DashParserBase {

    /**
     * Lengths of the five hex groups of a UUID; insertUuidDashes puts a dash after every group
     * except the last.
     */
    private static int[] uuidGroupSizes = new int[]{8, 4, 4, 4, 12};

    /**
     * Replaced at the start of every parse call; between pushes its root holds the unset marker
     * until an attribute is read.
     */
    private TimeOffsetStack timeOffsets = new TimeOffsetStack();
    /**
     * Receives the general warnings raised by buildRepresentation and
     * bitmovinLogGeneralSourceWarning.
     */
    private final SourceWarningListener sourceWarningListener;

    public TimeOffsetDashParser(@NonNull SourceWarningListener sourceWarningListener) {
        this.sourceWarningListener = sourceWarningListener;
    }

    /**
     * UUIDs exists in the format TTTTTTTT-TTTT-TTTT-TTTT-TTTTTTTTTTTT where the positioning and amount of groups of
     * characters between the dashes is always consistent. This method accepts the string without dashes and returns
     * it with the dashes inserted. A string that already contains a dash is returned unchanged.
     */
    private String insertUuidDashes(@Nullable String uuidSplitString) {
        // A null kid passes through as null.
        if (uuidSplitString == null) {
            return null;
        }

        if (uuidSplitString.contains("-")) {
            return uuidSplitString;
        }

        StringBuilder uuidBuilder = new StringBuilder(uuidSplitString);

        // For a 32-character kid the loop inserts at 8, 13, 18 and 23, because each step skips the
        // dash just added plus the next group's length: the result is 36 characters in 8-4-4-4-12
        // form. The input must have at least 23 characters, since StringBuilder.insert throws
        // StringIndexOutOfBoundsException past the current length; whatever follows position 23 is
        // kept as it is.
        int dashOffset = uuidGroupSizes[0];
        for(int i = 1; i < uuidGroupSizes.length; i++) {
            uuidBuilder.insert(dashOffset, '-');
            dashOffset++;
            dashOffset+=uuidGroupSizes[i];
        }

        return uuidBuilder.toString();
    }

    @Override
    public List parseBaseUrl(XmlPullParser xpp, List parentBaseUrls, boolean makeRelative) throws IOException, XmlPullParserException {
        // The attribute overwrites the innermost scope without pushing a new one, so it stays in
        // force for the rest of the element whose scope is innermost and is dropped when that
        // scope is popped. When the attribute is absent, the inherited value is written back
        // unchanged.
        long availabilityTimeOffset = readAvailabilityTimeOffset(xpp, timeOffsets.getOffset());
        timeOffsets.setOffset(availabilityTimeOffset);
        return super.parseBaseUrl(xpp, parentBaseUrls, makeRelative);
    }
    /**
     * Returns the attribute in microseconds, or previousOffset when it is missing, so a child
     * element inherits its parent's value.
     */
    private static long readAvailabilityTimeOffset(XmlPullParser xpp, long previousOffset) {
        long availabilityTimeOffset = parseMicrosAttribute(xpp, "availabilityTimeOffset", -9223372036854775807L);
        if (availabilityTimeOffset == -9223372036854775807L) {
            return previousOffset;
        } else {
            return availabilityTimeOffset;
        }
    }
    /**
     * Reads a decimal seconds value and converts it to microseconds, truncating toward zero: "1.5"
     * gives 1500000. The literal "INF" maps to Long.MAX_VALUE and a missing attribute to
     * defaultValue. Any other non-numeric text makes Double.parseDouble throw
     * NumberFormatException.
     */
    public static long parseMicrosAttribute(XmlPullParser xpp, String name, long defaultValue) {
        String value = xpp.getAttributeValue(null, name);
        if (value == null) {
            return defaultValue;
        }
        if ("INF".equals(value)) {
            return Long.MAX_VALUE;
        }
        double asSeconds = Double.parseDouble(value);
        return (long) (asSeconds * 1_000_000);
    }

    // Both spellings of the forced subtitle role ("forced_subtitle" and "forced-subtitle") get their own role flag.
    @Override
    public int parseRoleFlagsFromDashRoleScheme(@Nullable String schemeIdUri) {
        // A null scheme is left entirely to the base implementation.
        if (schemeIdUri == null) {
            return super.parseRoleFlagsFromDashRoleScheme(schemeIdUri);
        }

        if (schemeIdUri.equals("forced_subtitle") || schemeIdUri.equals("forced-subtitle")) {
            return 1048576;
        }

        return super.parseRoleFlagsFromDashRoleScheme(schemeIdUri);
    }

    @Override
    public String bitmovinTransformMp4ProtectionDefaultKid(@Nullable String mp4ProtectionDefaultKid) {
        // Null or empty values are returned as they are.
        if (TextUtils.isEmpty(mp4ProtectionDefaultKid)) {
            return mp4ProtectionDefaultKid;
        }

        // Splitting on runs of whitespace tells a single kid apart from a list of several.
        String[] split = mp4ProtectionDefaultKid.split("\\s+");
        // a single kid without whitespace gets its dashes inserted
        if (split.length == 1) {
            return insertUuidDashes(mp4ProtectionDefaultKid);
        }

        // Several whitespace-separated kids are returned untouched, with no dashes added to any of
        // them. Leading whitespace also ends here, because split then yields an empty first token.
        return mp4ProtectionDefaultKid;
    }

    @Override
    public SingleSegmentBase parseSegmentBase(XmlPullParser xpp, SingleSegmentBase parent) throws IOException, XmlPullParserException {
        // Pushes a scope for the SegmentBase element and stores its availabilityTimeOffset, or the
        // inherited one, there. It pops after the base parser returns, so any build call made
        // during that parse sees this element's value, and the parent's value is restored
        // afterwards. If the base parser throws, the scope stays pushed until parse replaces the
        // whole stack.
        timeOffsets.pushScope();
        long availabilityTimeOffset = readAvailabilityTimeOffset(xpp, timeOffsets.getOffset());
        timeOffsets.setOffset(availabilityTimeOffset);

        SingleSegmentBase segmentBase = super.parseSegmentBase(xpp, parent);
        timeOffsets.popScope();
        return segmentBase;
    }

    @Override
    public SegmentList parseSegmentList(XmlPullParser xpp, SegmentList parent, long timelineDurationUs, long startNumber, long duration, long presentationTimeOffset, long timescale) throws IOException, XmlPullParserException {
        // Same scope handling as parseSegmentBase, applied to SegmentList elements.
        timeOffsets.pushScope();
        long availabilityTimeOffset = readAvailabilityTimeOffset(xpp, timeOffsets.getOffset());
        timeOffsets.setOffset(availabilityTimeOffset);
        SegmentList base = super.parseSegmentList(xpp, parent, timelineDurationUs, startNumber, duration, presentationTimeOffset, timescale);
        timeOffsets.popScope();
        return base;
    }
    @Override
    public SegmentTemplate parseSegmentTemplate(XmlPullParser xpp, SegmentTemplate parent, List timeline, long timelineDurationUs, long startNumber, long duration, long presentationTimeOffset, long timescale) throws IOException, XmlPullParserException {
        // Same scope handling as parseSegmentBase, applied to SegmentTemplate elements.
        timeOffsets.pushScope();
        long availabilityTimeOffset = readAvailabilityTimeOffset(xpp, timeOffsets.getOffset());
        timeOffsets.setOffset(availabilityTimeOffset);
        SegmentTemplate base = super.parseSegmentTemplate(xpp, parent, timeline, timelineDurationUs, startNumber, duration, presentationTimeOffset, timescale);
        timeOffsets.popScope();
        return base;
    }

    @Override
    public Pair parsePeriod(XmlPullParser xpp, List baseUrls, long periodDurationUs, long availabilityStartTimeUs, long timeShiftBufferDepthUs, long timeShiftBufferMaxDepthUs, boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        // No attribute is read for a Period. The scope only confines offsets written by BaseURL
        // elements parsed inside the period, so they do not leak into the next period.
        timeOffsets.pushScope();
        var period = super.parsePeriod(xpp, baseUrls, periodDurationUs, availabilityStartTimeUs, timeShiftBufferDepthUs, timeShiftBufferMaxDepthUs, dvbProfileDeclared);
        timeOffsets.popScope();
        return period;
    }
    @Override
    public AdaptationSet parseAdaptationSet(XmlPullParser xpp, List baseUrls, SegmentBase inheritedSegmentBase, long periodDurationUs, long availabilityStartTimeUs, long timeShiftBufferDepthUs, long timeShiftBufferMaxDepthUs, long contentMaxPlayBackSpeed, boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        // Same confinement as parsePeriod, per AdaptationSet. A period-level offset is still
        // inherited, because pushScope copies the innermost value into the new scope.
        timeOffsets.pushScope();
        var adaptationSet = super.parseAdaptationSet(xpp, baseUrls, inheritedSegmentBase, periodDurationUs, availabilityStartTimeUs, timeShiftBufferDepthUs, timeShiftBufferMaxDepthUs, contentMaxPlayBackSpeed, dvbProfileDeclared);
        timeOffsets.popScope();
        return adaptationSet;
    }


    @Override
    public RepresentationInfo parseRepresentation(XmlPullParser xpp, List baseUrls, String adaptationSetId, String adaptationSetMimeType, int adaptationSetSampleWidth, int adaptationSetSampleHeight, float adaptationSetSampleFrameRate, int adaptationSetAudioChannels, int adaptationSetAudioSamplingRate, String adaptationSetLanguage, List adaptationSetRoleDescriptors, List adaptationSetAccessibilityDescriptors, List adaptationSetEssentialDescriptors, List adaptationSetSupplementalProperties, SegmentBase inheritedSegmentBase, long periodStartUnixTimeMs, long periodDurationMs, long availabilityStartTimeUs, long timeShiftBufferDepthUs, long timeShiftBufferMaxDepthUs, boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        // The offset is captured after super returns but before the pop, so it is this
        // Representation's own scope value. Segment-element scopes are already popped by then, so
        // the value is either inherited from enclosing levels or written by a BaseURL parsed at
        // this level.
        timeOffsets.pushScope();
        RepresentationInfo representationInfo = super.parseRepresentation(xpp, baseUrls, adaptationSetId, adaptationSetMimeType, adaptationSetSampleWidth, adaptationSetSampleHeight, adaptationSetSampleFrameRate, adaptationSetAudioChannels, adaptationSetAudioSamplingRate, adaptationSetLanguage, adaptationSetRoleDescriptors, adaptationSetAccessibilityDescriptors, adaptationSetEssentialDescriptors, adaptationSetSupplementalProperties, inheritedSegmentBase, periodStartUnixTimeMs, periodDurationMs, availabilityStartTimeUs, timeShiftBufferDepthUs, timeShiftBufferMaxDepthUs, dvbProfileDeclared);
        TimedRepresentation representation = new TimedRepresentation(representationInfo, timeOffsets.getOffset());
        timeOffsets.popScope();
        return representation;
    }

    @Override
    public Representation buildRepresentation(RepresentationInfo representationInfo, String contentId, @NonNull List baseUrls, String mimeType, ArrayList inbandEventStreams, ArrayList essentialProperties) {

        var representation = super.buildRepresentation(representationInfo, contentId, baseUrls, mimeType, inbandEventStreams, essentialProperties);

        // An offset stored on the segment base wins. The Representation's captured value is used
        // only when that offset is unset.
        long timeOffset = representationInfo.segmentBase instanceof TimeOffsetProvider
                ? ((TimeOffsetProvider) representationInfo.segmentBase).getTimeOffset()
                : -9223372036854775807L;

        // Example: a TimedSingleSegmentBase holding 2000000 yields 2000000 even if the
        // Representation captured 500000; a segment base holding the unset marker falls back to
        // 500000. If every level is unset, the marker itself is passed on.
        if (timeOffset == -9223372036854775807L) {
            timeOffset = representationInfo instanceof TimedRepresentation
                    ? ((TimedRepresentation) representationInfo).timeOffset
                    : timeOffsets.getOffset();
        }

        // Single-segment results are rebuilt as TimedContentRepresentation, keeping the cache key
        // and content length. The segment base is taken from representationInfo and cast, so in
        // this branch it must be a SingleSegmentBase.
        if (representation instanceof SingleSegmentRepresentation) {
            return new TimedContentRepresentation(representation.revisionId, representation.format, representation.baseUrls,
                    (SingleSegmentBase) representationInfo.segmentBase, representation.inbandEventStreams, representation.essentialProperties,
                    representation.supplementalProperties, representation.getCacheKey(), ((SingleSegmentRepresentation) representation).contentLength, timeOffset);
        }

        // Multi-segment results are rebuilt as SegmentBaseRepresentation with the same fields plus
        // the chosen offset, again casting the info's segment base.
        if (representation instanceof MultiSegmentRepresentation) {
            return new SegmentBaseRepresentation(representation.revisionId, representation.format, representation.baseUrls,
                    (MultiSegmentBase) representationInfo.segmentBase, representation.inbandEventStreams, representation.essentialProperties, representation.supplementalProperties, timeOffset);
        }

        // Any other Representation subclass is returned unwrapped and so carries no offset; a
        // general warning is sent through the listener.
        sourceWarningListener.emitWarning(SourceWarningCode.General, "Unknown Representation type. Some features may not work properly.");
        return representation;
    }

    @Override
    public void bitmovinLogGeneralSourceWarning(@NonNull String message) {
        // Forwards messages from the base parser to the same listener under
        // SourceWarningCode.General.
        sourceWarningListener.emitWarning(SourceWarningCode.General, message);
    }

    @Override
    public DashManifest parse(Uri uri, InputStream inputStream) {
        // reset the time offset stack before parsing, so values from a previous parse don't carry over
        timeOffsets = new TimeOffsetStack();
        timeOffsets.setOffset(-9223372036854775807L);
        return super.parse(uri, inputStream);
    }

    @Override
    public SingleSegmentBase buildSingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) {
        // Captures whatever offset is innermost at call time; when called during parseSegmentBase,
        // that is the SegmentBase element's own scope.
        return new TimedSingleSegmentBase(initialization, timescale, presentationTimeOffset, indexStart, indexLength, timeOffsets.getOffset());
    }

    @Override
    public SegmentList buildSegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List segmentTimeline, long availabilityTimeOffsetUs, List mediaSegments, long timeShiftBufferDepthMs, long periodStartUnixTimeMs) {
        UUID drmUuid = DrmUuids.uuids;
        // The time-shift depth and period start arrive in milliseconds, while the segment list
        // takes microseconds, hence the two conversions.
        long timeShiftBufferDepthUs = ClockUtil.msToUs(timeShiftBufferDepthMs);
        long periodStartUnixTimeUs = ClockUtil.msToUs(periodStartUnixTimeMs);
        // The offset the list records is the availabilityTimeOffsetUs supplied by the caller, not
        // a value read from timeOffsets.
        return new TimedSegmentList(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, availabilityTimeOffsetUs, mediaSegments, timeShiftBufferDepthUs, periodStartUnixTimeUs);
    }

    @Override
    public SegmentTemplate buildSegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List segmentTimeline, long availabilityTimeOffsetUs, UrlTemplate mediaTemplate, UrlTemplate initializationTemplate, long timeShiftBufferDepthMs, long periodStartUnixTimeMs) {
        UUID drmUuid = DrmUuids.uuids;
        // Same millisecond-to-microsecond conversions as buildSegmentList; the template likewise
        // records the supplied availabilityTimeOffsetUs as its offset.
        long timeShiftBufferDepthUs = ClockUtil.msToUs(timeShiftBufferDepthMs);
        long periodStartUnixTimeUs = ClockUtil.msToUs(periodStartUnixTimeMs);
        return new TimedSegmentTemplate(initialization, timescale, presentationTimeOffset, startNumber, endNumber, duration, segmentTimeline, availabilityTimeOffsetUs, mediaTemplate, initializationTemplate, timeShiftBufferDepthUs, periodStartUnixTimeUs);
    }

    /**
     * Contract for one level of the offset scope chain; offset holds this level's own value.
     */
    public static abstract class TimeOffsetScope {
        // -9223372036854775807L marks an unset offset
        protected long offset = -9223372036854775807L;
        public abstract long getOffset();
        public abstract void pushScope();
        public abstract boolean popScope();
        public abstract void setOffset(long newOffset);
    }

    /**
     * A linked chain of levels in which only the deepest one is read or written. Example: with the
     * root unset, push gives a child that is also unset; setOffset(2000000) writes the child; a
     * second push gives a grandchild starting at 2000000; one pop returns reads to the child and a
     * second pop returns them to the unset root.
     */
    public static class TimeOffsetStack extends TimeOffsetScope {
        private TimeOffsetScope innerScope = null;

        @Override
        public long getOffset() {
            // Reads the deepest level, which is the scope most recently pushed and not yet popped.
            return innerScope != null
                    ? innerScope.getOffset()
                    : offset;
        }
        @Override
        public void pushScope() {
            // A new scope is added below the deepest level and starts with that level's current
            // offset, so children keep their parent's value until they set their own.
            if (innerScope != null) {
                innerScope.pushScope();
            } else {
                innerScope = new TimeOffsetStack();
                innerScope.offset = this.offset;
            }
        }

        @Override
        public boolean popScope() {
            // Returns false only when this level has no inner scope, which tells the caller that
            // this level is the deepest and should be dropped. At the root, a pop with nothing
            // pushed changes nothing and returns false.
            if (innerScope == null) {
                return false;
            }

            if (!innerScope.popScope()) {
                innerScope = null;
            }

            return true;
        }

        @Override
        public void setOffset(long newOffset) {
            // Writes only the deepest level, so outer levels keep their values for when it is
            // popped.
            if (innerScope != null) {
                innerScope.setOffset(newOffset);
            } else {
                offset = newOffset;
            }
        }
    }

    /**
     * RepresentationInfo that also carries the offset captured by parseRepresentation;
     * buildRepresentation reads it as the fallback when the segment base has no offset.
     */
    public static class TimedRepresentation extends RepresentationInfo {
        public final long timeOffset;

        public TimedRepresentation(RepresentationInfo representationInfo, long timeOffset) {
            // Passes every field of the given info to the full constructor unchanged, adding only
            // the offset.
            this(representationInfo.format, representationInfo.baseUrls, representationInfo.segmentBase, representationInfo.drmSchemeType,
                    representationInfo.drmSchemeDatas, representationInfo.inbandEventStreams, representationInfo.essentialProperties, representationInfo.supplementalProperties, representationInfo.revisionId, timeOffset);
        }

        public TimedRepresentation(Format format, List baseUrls, SegmentBase segmentBase, String drmSchemeType, ArrayList drmSchemeDatas, ArrayList inbandEventStreams, List essentialProperties, List supplementalProperties, long revisionId, long timeOffset) {
            super(format, baseUrls, segmentBase, drmSchemeType, drmSchemeDatas, inbandEventStreams, essentialProperties, supplementalProperties, revisionId);
            this.timeOffset = timeOffset;
        }
    }
}
