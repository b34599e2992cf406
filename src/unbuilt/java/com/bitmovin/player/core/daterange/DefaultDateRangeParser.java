/*
 * Parses all date range tags of a playlist: it collects them with DateRangeTags and rejects the
 * playlist if any exist while playlist.p is false. Otherwise it parses each tag with the injected
 * TagParser and, if all succeed, passes the list to the DateRangeProcessor. The first failing tag
 * aborts the whole parse with that tag's reason.
 */
package com.bitmovin.player.core.daterange;

import java.util.ArrayList;
import java.util.List;

import unnamed.jc3;
import unnamed.k;
import unnamed.qv0;

public final class DefaultDateRangeParser implements DateRangeParser {
    private final TagParser attributeParser;
    private final DateRangeProcessor builder;

    public DefaultDateRangeParser(TagParser tagParser, DateRangeProcessor dateRangeProcessor) {
        this.attributeParser = tagParser;
        this.builder = dateRangeProcessor;
    }

    @Override
    public ParseResult parse(jc3 playlist) {
        List dateRangeTags = DateRangeTags.filterDateRangeTags(playlist);
        // A playlist without date range tags skips this check and yields a Success of whatever the
        // processor returns for an empty list.
        if (!dateRangeTags.isEmpty() && !playlist.p) {
            return new ParseResult.Failure("Date range metadata without \"EXT-X-PROGRAM-DATE-TIME\" is not supported.");
        }
        // The initial capacity is only a sizing hint; the list grows as needed.
        ArrayList metadataList = new ArrayList(qv0.c0(dateRangeTags, 10));
        for (Object tag : dateRangeTags) {
            TagParseResult result = this.attributeParser.parse((String) tag);
            if (result instanceof TagParseResult.Success) {
                metadataList.add(((TagParseResult.Success) result).getMetadata());
                continue;
            }
            if (result instanceof TagParseResult.Failure) {
                return new ParseResult.Failure(((TagParseResult.Failure) result).getReason());
            }
            k.d();
            return null;
        }
        // Metadata reaches the processor in the same order the tags appeared in the playlist.
        return new ParseResult.Success(this.builder.process(metadataList));
    }
}
