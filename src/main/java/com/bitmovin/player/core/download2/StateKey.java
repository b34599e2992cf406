/*
 * Immutable key of a period, group and track index, with equals and hashCode over all three fields
 * so it can serve as a hash-map key; two keys are equal exactly when all three indices match.
 */
package com.bitmovin.player.core.download2;

final class StateKey {
   private final int periodIndex;
   private final int groupIndex;
   private final int trackIndex;

   public StateKey(int periodIndex, int groupIndex, int trackIndex) {
      this.periodIndex = periodIndex;
      this.groupIndex = groupIndex;
      this.trackIndex = trackIndex;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StateKey)) {
         return false;
      } else {
         StateKey key = (StateKey)other;
         if (this.periodIndex == key.periodIndex) {
            if (this.groupIndex == key.groupIndex) {
               if (this.trackIndex == key.trackIndex) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Folds the indices with multiplier 31, so equal keys always hash alike; for example (1, 2,
      // 3) gives (1 * 31 + 2) * 31 + 3 = 1026.
      return (this.periodIndex * 31 + this.groupIndex) * 31 + this.trackIndex;
   }

   @Override
   public String toString() {
      return "StateKey(periodIndex=" + this.periodIndex + ", groupIndex=" + this.groupIndex + ", trackIndex=" + this.trackIndex + ')';
   }
}
