/*
 * Makes a copy of a FlaggedExtractor whose flags are its own flags OR'ed with extra ones. Every
 * other field is carried over as it stands.
 */
package com.bitmovin.player.core.hls;

import unnamed.FlaggedExtractor;

public abstract class ExtractorFlags {
    public static final FlaggedExtractor withExtractorFlags(FlaggedExtractor extractor, int flags) {
        return copyWithExtractorFlags(extractor, flags);
    }

    private static final FlaggedExtractor copyWithExtractorFlags(FlaggedExtractor extractor, int flags) {
        // OR keeps the existing bits: flags 0b01 with extra 0b10 gives 0b11.
        return new FlaggedExtractor(extractor.timestampAdjuster, extractor.flags | flags,
                extractor.subtitleFactory, extractor.closedCaptionFormats, extractor.cueFormats,
                extractor.pipeline);
    }
}
