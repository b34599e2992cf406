/*
 * Builds the attribute-list regex on request, through HlsAttributePatternHolder's lazy value,
 * rather than when a class loads.
 */
package com.bitmovin.player.core.media;

import unnamed.CompletionCallback;
import unnamed.FunctionLambdaBase;
import unnamed.RegexPattern;

final class AttributePatternFactory extends FunctionLambdaBase implements CompletionCallback {
    public static final AttributePatternFactory INSTANCE = new AttributePatternFactory();

    public AttributePatternFactory() {
        super(0);
    }

    @Override
    public final RegexPattern invoke() {
        // Each match starts at the input start or after a comma; group 1 is a name of uppercase
        // letters, digits and hyphens; group 2 is either a quoted string, which may contain
        // commas, or text up to the next comma.
        return new RegexPattern("(?:^|,)((?:[A-Z\\-0-9]*))=((?:\"[^\"]*\"|[^,]*))");
    }
}
