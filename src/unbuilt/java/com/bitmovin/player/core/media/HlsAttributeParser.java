/*
 * Parses an attribute list such as NAME=value,URI="a,b" into a read-only map from name to value.
 * It runs the shared pattern over the input and turns each match into a pair with
 * AttributeEntryMapper.
 */
package com.bitmovin.player.core.media;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Consumer2;
import unnamed.MapUtils;
import unnamed.MatchSequence;
import unnamed.Position;
import unnamed.RegexPattern;

public final class HlsAttributeParser implements AttributeParser {
    @Override
    public Map parseAttributes(String str) {
        MatchSequence matches = RegexPattern.findAll(HlsAttributePatternHolder.getAttributePattern(), str);
        Consumer2 mapper = AttributeEntryMapper.INSTANCE;
        LinkedHashMap map = new LinkedHashMap();
        for (Iterator iterator = matches.iterator(); iterator.hasNext();) {
            Object match = iterator.next();
            Position pair = (Position) mapper.invoke(match);
            // A repeated name overwrites the earlier value but keeps its first place in the
            // LinkedHashMap order, e.g. A=1,B=2,A=3 gives {A=3, B=2}.
            map.put(pair.first, pair.second);
        }
        return MapUtils.toReadOnlyMap(map);
    }
}
