/*
 * Turns one EXT-X-DATERANGE tag line into DateRangeMetadata or a failure message. It derives the
 * attribute list from the tag, splits it with the injected AttributeParser, then checks required
 * and mutually exclusive attributes in a fixed order, returning at the first failure. Dates pass
 * through TimeConverter.millisToSeconds, DateRangeDurations resolves the stored duration from
 * DURATION and the dates, and attributes with the X- prefix are copied into a separate client map.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.core.media.AttributeParser;
import com.bitmovin.player.core.media.TimeConverter;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.hn7;
import unnamed.hs6;
import unnamed.kd8;
import unnamed.ks6;
import unnamed.nc6;
import unnamed.nn7;
import unnamed.on7;

public final class AttributeDateRangeParser implements TagParser {
    private final AttributeParser attributeParser;

    public AttributeDateRangeParser(AttributeParser attributeParser) {
        this.attributeParser = attributeParser;
    }

    @Override
    public TagParseResult parse(String tag) {
        Object endDateResult;
        AttributeParser attributeParser = this.attributeParser;
        String attributeList = hn7.i0(tag, "#EXT-X-DATERANGE:");
        Map map = attributeParser.parseAttributes(attributeList);
        String id = (String) map.get("ID");
        // ID and START-DATE are required and checked first, so a tag missing both reports only ID.
        if (id == null) {
            return new TagParseResult.Failure("Missing required attribute \"ID\".");
        }
        String startDateText = (String) map.get("START-DATE");
        if (startDateText == null) {
            return new TagParseResult.Failure("Missing required attribute \"START-DATE\".");
        }
        Object startDateResult;
        // Any Throwable from parsing or converting is caught and wrapped in hs6 instead of
        // propagating; the ks6.a check below then decides whether to return a Failure quoting the
        // raw START-DATE text.
        try {
            startDateResult = TimeConverter.millisToSeconds(kd8.Z(startDateText));
        } catch (Throwable th) {
            startDateResult = new hs6(th);
        }
        if (ks6.a(startDateResult) != null) {
            return new TagParseResult.Failure(nc6.p('.', "Invalid \"START-DATE\": ", startDateText));
        }
        double startDate = ((Number) startDateResult).doubleValue();
        String endDateText = (String) map.get("END-DATE");
        Double plannedDuration = null;
        Double endDate;
        if (endDateText != null) {
            try {
                // END-DATE goes through the same catch-and-check path, but only when the attribute
                // is present.
                endDateResult = TimeConverter.millisToSeconds(kd8.Z(endDateText));
            } catch (Throwable th) {
                endDateResult = new hs6(th);
            }
            if (ks6.a(endDateResult) != null) {
                return new TagParseResult.Failure(nc6.p('.', "Invalid \"END-DATE\": ", endDateText));
            }
            endDate = ((Number) endDateResult).doubleValue();
        } else {
            endDate = null;
        }
        // Equal dates pass and give a zero-length range; for example converted start 10.0 with end
        // 9.5 fails, while 10.0 with 10.0 passes.
        if (endDate != null && endDate.doubleValue() < startDate) {
            return new TagParseResult.Failure("\"END-DATE\" must be greater or equal to \"START-DATE\".");
        }
        // END-ON-NEXT counts as present whatever its value, and it needs CLASS.
        boolean endOnNext = map.containsKey("END-ON-NEXT");
        String classLabel = (String) map.get("CLASS");
        if (endOnNext && classLabel == null) {
            return new TagParseResult.Failure("\"END-ON-NEXT\" attribute without \"CLASS\" attribute.");
        }
        String durationText = (String) map.get("DURATION");
        // DURATION is parsed only if present; if nn7.G yields null, the tag is handled as if
        // DURATION were absent.
        Double duration = durationText != null ? nn7.G(durationText) : null;
        // This check uses the parsed values, so END-DATE and DURATION only count when they parsed
        // to non-null.
        if (endOnNext && (duration != null || endDate != null)) {
            return new TagParseResult.Failure("A tag with an \"END-ON-NEXT\" attribute MUST NOT contain \"DURATION\" or\n \"END-DATE\" attributes.");
        }
        // Zero is accepted for DURATION and PLANNED-DURATION; only values below 0.0 fail.
        if (duration != null && duration.doubleValue() < 0.0d) {
            return new TagParseResult.Failure("\"DURATION\" must not be negative.");
        }
        String plannedDurationText = (String) map.get("PLANNED-DURATION");
        if (plannedDurationText != null) {
            plannedDuration = nn7.G(plannedDurationText);
        }
        if (plannedDuration != null && plannedDuration.doubleValue() < 0.0d) {
            return new TagParseResult.Failure("\"PLANNED-DURATION\" must not be negative.");
        }
        // Client-defined attributes are the ones prefixed with "X-"
        LinkedHashMap clientAttributes = new LinkedHashMap();
        // Standard attributes such as ID are never copied, and the client map keeps the order in
        // which the parsed map iterates.
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (on7.O((String) entry.getKey(), "X-", false)) {
                clientAttributes.put(entry.getKey(), entry.getValue());
            }
        }
        // resolveDuration receives DURATION together with both dates, and only its result is
        // stored, so END-DATE itself does not reach the metadata.
        return new TagParseResult.Success(new DateRangeMetadata(id, classLabel, startDate, DateRangeDurations.resolveDuration(duration, startDate, endDate), plannedDuration, endOnNext, clientAttributes));
    }
}
