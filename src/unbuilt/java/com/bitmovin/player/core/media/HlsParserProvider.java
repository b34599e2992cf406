/*
 * Provider singleton, kept in a nested holder class, whose get returns a new HlsAttributeParser on
 * each call; the parser has no fields, so all instances behave alike.
 */
package com.bitmovin.player.core.media;

import unnamed.InstanceFactory;

public final class HlsParserProvider implements InstanceFactory {
    public static HlsParserProvider getInstance() {
        return HlsParserHolder.getInstance();
    }

    public static HlsAttributeParser createParser() {
        return new HlsAttributeParser();
    }

    public abstract static class HlsParserHolder {
        private static final HlsParserProvider INSTANCE = new HlsParserProvider();

        public static HlsParserProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public HlsAttributeParser get() {
        return createParser();
    }
}
