/*
 * Combines buffer positions across several h47 loaders. Buffer starts take the maximum and
 * buffered positions take the minimum, each skipping its own unset sentinel. When no value moves
 * the accumulator off the default, the result is that sentinel.
 */
package com.bitmovin.player.core.source;

import java.util.Iterator;
import java.util.List;

import unnamed.h47;

public abstract class BufferPositions {
   public static final long getLatestBufferStartPositionUs(List loaders, long defaultValue) {
      return computeLatestBufferStartUs(loaders, defaultValue);
   }

   public static final long getEarliestBufferedPositionUs(List loaders, long defaultValue) {
      return computeEarliestBufferedUs(loaders, defaultValue);
   }

   private static final long computeLatestBufferStartUs(List loaders, long offset) {
      long latest = offset;
      Iterator iterator = loaders.iterator();

      while (iterator.hasNext()) {
         h47 loader = (h47) iterator.next();
         // Loaders that report -9223372036854775807 (Long.MIN_VALUE + 1) are skipped. For example,
         // starts 5000 and 8000 with default Long.MIN_VALUE give 8000.
         if (loader.getBufferStartPositionUs() != -9223372036854775807L) {
            latest = Math.max(latest, loader.getBufferStartPositionUs());
         }
      }

      long result = latest;
      // This covers both the empty list and the case where every start was skipped. A valid start
      // equal to the default maps to the sentinel as well.
      if (latest == offset) {
         result = -9223372036854775807L;
      }

      return result;
   }

   private static final long computeEarliestBufferedUs(List loaders, long offset) {
      long earliest = offset;
      Iterator iterator = loaders.iterator();

      while (iterator.hasNext()) {
         h47 loader = (h47) iterator.next();
         if (loader.getBufferedPositionUs() != Long.MIN_VALUE) {
            // For example, buffered positions 12000 and 9000 with default Long.MAX_VALUE give
            // 9000. Loaders reporting Long.MIN_VALUE are skipped.
            earliest = Math.min(earliest, loader.getBufferedPositionUs());
         }
      }

      long result = earliest;
      if (earliest == offset) {
         result = Long.MIN_VALUE;
      }

      return result;
   }
}
