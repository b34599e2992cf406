/*
 * Keeps the attribute-list pattern in a lazy value built from AttributePatternFactory, so it is
 * created on first request and then reused by HlsAttributeParser.
 */
package com.bitmovin.player.core.media;

import unnamed.ExtensionUtils;
import unnamed.LazyValue;
import unnamed.RegexPattern;

public abstract class HlsAttributePatternHolder {
    private static final LazyValue patternLazy = ExtensionUtils.createLazy(AttributePatternFactory.INSTANCE);

    public static final RegexPattern getAttributePattern() {
        return loadPattern();
    }

    private static final RegexPattern loadPattern() {
        return (RegexPattern) patternLazy.getValue();
    }
}
