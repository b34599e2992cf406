/*
 * Turns one match of the attribute-list pattern into a name/value Position pair;
 * HlsAttributeParser applies the shared INSTANCE to each match it finds.
 */
package com.bitmovin.player.core.media;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.GroupValues;
import unnamed.Position;
import unnamed.RegexMatch;
import unnamed.RegexMatchImpl;
import unnamed.StringUtils;

final class AttributeEntryMapper extends FunctionLambdaBase implements Consumer2 {
    public static final AttributeEntryMapper INSTANCE = new AttributeEntryMapper();

    public AttributeEntryMapper() {
        super(1);
    }

    public final Position toPair(RegexMatch match) {
        RegexMatchImpl matchImpl = (RegexMatchImpl) match;
        Object name = ((GroupValues) matchImpl.getGroupValues()).get(1);
        // Group 1 is the name and group 2 the raw value with its enclosing double quotes trimmed,
        // so the match URI="a,b" yields the pair (URI, a,b).
        String value = StringUtils.trim((String) ((GroupValues) matchImpl.getGroupValues()).get(2), '"');
        return new Position(name, value);
    }

    @Override
    public Object invoke(Object o) {
        return toPair((RegexMatch) o);
    }
}
