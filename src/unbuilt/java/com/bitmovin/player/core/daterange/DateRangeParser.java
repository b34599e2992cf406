/*
 * Contract for turning a whole playlist into a ParseResult of date range metadata.
 */
package com.bitmovin.player.core.daterange;

import unnamed.jc3;

public interface DateRangeParser {
    ParseResult parse(jc3 playlist);
}
