/*
 * Gives the source's start offset for casting, except that an offset measured from the end of the
 * timeline is dropped and null is returned.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.TimelineReferencePoint;

public abstract class StartOffsetResolver {
   public static final Double resolveStartOffset(SourceOptions options) {
      options.getClass();
      Double startOffset = options.getStartOffset();
      // Example: an offset of 10 relative to End gives null; the same 10 relative to any other
      // reference stays 10.
      if ((options.getStartOffsetTimelineReference() == TimelineReferencePoint.End)) {
          startOffset = null;
      }
      return startOffset;
   }
}
